// Invented name for kotlin.io's LinesSequence, what BufferedReader.lineSequence() gives: a
// Sequence<String> of the reader's lines that hands on to the served kotlin.io.lineSequence.
package sequence

class LineSequence(reader: java.io.BufferedReader) : Sequence<String> by reader.lineSequence()
