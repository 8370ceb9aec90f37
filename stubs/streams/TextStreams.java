package streams;

/** Stands in for kotlin.io.TextStreamsKt under the invented name streams.TextStreams: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextStreams {
    private TextStreams() {
    }

    public static sequences.LazySequence<String> lineSequence(java.io.BufferedReader reader) {
        return new sequences.LazySequence<String>(kotlin.io.TextStreamsKt.lineSequence(reader));
    }
}
