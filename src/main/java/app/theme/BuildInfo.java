/*
 * What the about dialog (InfoDialogContent kind 0) tells of the installed build: when it was built
 * (epoch ms), its flavor ("lite" or the full app), its version name and four counts that the dialog
 * formats in the user's locale.
 */
package app.theme;

public final class BuildInfo {
    public final long buildTime;
    public final String flavor;
    public final String versionName;
    public final Integer primaryCount;
    public final int secondaryCount;
    public final int tertiaryCount;
    public final long extraCount;

    public BuildInfo(long buildTime, String flavor, String versionName, Integer primaryCount, int secondaryCount,
            int tertiaryCount, long extraCount) {
        this.buildTime = buildTime;
        this.flavor = flavor;
        this.versionName = versionName;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.tertiaryCount = tertiaryCount;
        this.extraCount = extraCount;
    }
}
