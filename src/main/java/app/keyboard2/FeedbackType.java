/*
 * Kind of feedback a panel asks the service for through performFeedback: a letter-like tap, a
 * modifier tap or a backspace tap. Each maps to the KeyKind whose sound and haptic it uses.
 */
package app.keyboard2;

public enum FeedbackType {
    LETTER(KeyKind.LETTER),
    MOD(KeyKind.MOD),
    BACK(KeyKind.BACK);

    public final KeyKind kind;

    FeedbackType(KeyKind kind) {
        this.kind = kind;
    }
}
