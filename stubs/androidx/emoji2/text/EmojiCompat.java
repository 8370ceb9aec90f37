/* Stands in for androidx.emoji2.text.EmojiCompat (its config and metadata loader types). */
package androidx.emoji2.text;

public class EmojiCompat {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    protected EmojiCompat() {
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public abstract static class Config {
        protected final MetadataRepoLoader mMetadataLoader;

        /**
         * A null loader is kept; the library constructor throws NullPointerException for it.
         */
        protected Config(MetadataRepoLoader metadataLoader) {
            mMetadataLoader = metadataLoader;
        }

        public MetadataRepoLoader getMetadataRepoLoader() {
            return mMetadataLoader;
        }
    }
}
