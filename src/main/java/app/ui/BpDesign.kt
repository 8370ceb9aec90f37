/*
 * A points-badge design: the font and font style that KeyboardSettings.applyTextStyle copies into
 * the settings' bpFont and bpFontStyle.
 */
package app.ui

class BpDesign(val bpFont: String, val bpFontStyle: String)
