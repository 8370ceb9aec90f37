/* R8 name of androidx.emoji2.text.FontRequestEmojiCompatConfig: a = its metadata loader. */
package t1;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class q_2 extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public final p_2 a;

    public q_2(Context context, FontRequest request) {
        super(context, request);
        a = (p_2) getMetadataRepoLoader();
    }
}
