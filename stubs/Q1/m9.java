/*
 * R8-merged lambda class of Firebase (com.google.firebase.platforminfo). Kind 3: the ComponentFactory
 * of LibraryVersionComponent.fromContext: the library's version is what the extractor reads from the
 * container's Context.
 */
package Q1;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class m9 implements ComponentFactory<Object> {
    private final String name;
    private final Object versionExtractor;
    private final int kind;

    public m9(String name, Object versionExtractor, int kind) {
        this.name = name;
        this.versionExtractor = versionExtractor;
        this.kind = kind;
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object create(ComponentContainer container) {
        Context context = container.get(Context.class);
        String version = ((LibraryVersionComponent.VersionExtractor<Context>) versionExtractor).extract(context);
        return new U2.a_2(name, version);
    }
}
