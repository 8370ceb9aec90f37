/*
 * Receives indexed load results and an error signal from AssetLoader.
 */
package app.dictionary;

import java.io.Serializable;

public interface LoadCallback {
    void onResult(int index, Serializable result);
    void onError();
}
