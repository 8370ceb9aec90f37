/*
 * Immutable action holding one int, before, which alone decides equality, hash code and the
 * Delete(before=N) text, so two instances built with the same count are interchangeable in
 * comparisons and as map keys.
 */
package app.keyboard2;

public final class DeleteAction implements ImeAction {

    public final int before;

    public DeleteAction(int i) {
        this.before = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAction)) {
            return false;
        }
        DeleteAction deleteAction = (DeleteAction) obj;
        return this.before == deleteAction.before;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.before);
    }

    @Override
    public final String toString() {
        return "Delete(before=" + this.before + ")";
    }
}
