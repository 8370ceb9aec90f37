/* R8 name of com.google.firebase.platforminfo.LibraryVersion. */
package U2;

public class a_2 extends com.google.firebase.platforminfo.LibraryVersion {
    public a_2(String libraryName, String version) {
        super(libraryName, version);
    }
}
