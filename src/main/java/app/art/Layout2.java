/*
 * The bounds and outlines of a laid-out key card, as SkinPainter.layoutCard returns them: the
 * outer frame and the inner face, each as a box and a path. The painters read the same values
 * under several names (x/y/width/height for the frame; left/top, faceX/faceY or
 * innerLeft/innerTop for the face; clip, facePath or innerPath for the face outline; outline,
 * bodyPath or outerPath for the frame outline), so each name is a field holding the same value.
 */
package app.art;

public final class Layout2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float left;
    public final float top;
    public final float innerWidth;
    public final float innerHeight;
    public final PathBuilder clip;
    public final PathBuilder outline;

    public final float outerLeft;
    public final float outerTop;
    public final float outerWidth;
    public final float outerHeight;
    public final float innerLeft;
    public final float innerTop;
    public final PathBuilder innerPath;
    public final PathBuilder outerPath;

    public final float faceX;
    public final float faceY;
    public final float faceWidth;
    public final float faceHeight;
    public final PathBuilder facePath;
    public final PathBuilder bodyPath;

    public Layout2(float outerLeft, float outerTop, float outerWidth, float outerHeight, float innerLeft, float innerTop,
            float innerWidth, float innerHeight, PathBuilder innerPath, PathBuilder outerPath) {
        this.x = this.outerLeft = outerLeft;
        this.y = this.outerTop = outerTop;
        this.width = this.outerWidth = outerWidth;
        this.height = this.outerHeight = outerHeight;
        this.left = this.innerLeft = this.faceX = innerLeft;
        this.top = this.innerTop = this.faceY = innerTop;
        this.innerWidth = this.faceWidth = innerWidth;
        this.innerHeight = this.faceHeight = innerHeight;
        this.clip = this.innerPath = this.facePath = innerPath;
        this.outline = this.outerPath = this.bodyPath = outerPath;
    }

    /**
     * Centre of the outer frame, where the legend goes: for a card laid out at (2, 3) with width
     * 120 and height 141, (62, 80.5).
     */
    public final float centerX() {
        return this.width / 2 + this.x;
    }

    public final float centerY() {
        return this.height / 2 + this.y;
    }

    public final float labelX() {
        return centerX();
    }

    public final float labelY() {
        return centerY();
    }
}
