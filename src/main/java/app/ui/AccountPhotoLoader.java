/*
 * Resolves the account photo to a Bitmap or null. It uses a cached PNG in the app's files
 * directory when the remembered URL matches, and otherwise downloads the photo over HTTPS. create
 * copies context and url into a fresh instance, and invoke runs that instance's invokeSuspend
 * straight away. A URL that is null, empty or outside the accepted host pattern skips the network
 * and returns the decoded cached file, or null when there is none. On success the PNG is rewritten
 * and the "account" preferences record the URL, which the next call compares against.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

/** Loads the account photo, downloading it over HTTPS and caching it in the app's files. */
public final class AccountPhotoLoader extends d3.j_2 implements k3.e_2 {

    public final String url;
    public final Context context;

    public AccountPhotoLoader(Context context, b3.c_2 completion, String url) {
        super(2, completion);
        this.url = url;
        this.context = context;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        String url = this.url;
        return new AccountPhotoLoader(context, completion, url);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AccountPhotoLoader) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) p1), b3.c_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = c3.a_2.COROUTINE_SUSPENDED;
            a.a_2.a0(result);

            String url = this.url;
            Context context = this.context;
            if (url != null && url.length() != 0) {
                // Only Google profile photo hosts are fetched
                Pattern pattern = Pattern.compile("https://lh[0-9]\\.googleusercontent\\.com/[A-Za-z0-9_\\-./=]+");
                if (pattern.matcher(url).matches()) {
                    SharedPreferences prefs = context.getSharedPreferences("account", 0);
                    File cached = new File(context.getFilesDir(), "account_photo.png");
                    // A cache hit needs both the file and an exact match with the stored
                    // photo_url. A different URL is fetched again even when a file exists.
                    if (cached.isFile() && l3.i_2.a(prefs.getString("photo_url", null), url)) {
                        return ComposeHelpers.loadAccountPhoto(context);
                    }

                    // openConnection runs outside the inner try. Its exceptions therefore reach
                    // the outer catch and are rethrown instead of falling back to the cache.
                    URLConnection connection = new URL(url).openConnection();
                    HttpsURLConnection conn;
                    if (connection instanceof HttpsURLConnection) {
                        conn = (HttpsURLConnection) connection;
                    } else {
                        conn = null;
                    }

                    // A connection that is not HTTPS is never used; the cached photo is returned
                    // instead.
                    if (conn == null) {
                        return ComposeHelpers.loadAccountPhoto(context);
                    }

                    try {
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(10000);
                        conn.setUseCaches(false);
                        // Redirects are not followed, so a 3xx reply fails the 200 check and
                        // yields the cached photo.
                        conn.setInstanceFollowRedirects(false);
                        if (conn.getResponseCode() != 200) {
                            return ComposeHelpers.loadAccountPhoto(context);
                        }

                        InputStream input = conn.getInputStream();
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] buf = new byte[16384];
                            // Stops reading once the download passes the size limit
                            while (baos.size() <= 2000000) {
                                int n = input.read(buf);
                                if (n < 0) {
                                    break;
                                }
                                baos.write(buf, 0, n);
                            }
                            bytes = baos.toByteArray();
                        } catch (Throwable throwable) {
                            // The stream is closed with the failure passed along before the
                            // failure is rethrown.
                            g1.e_2.f(input, throwable);
                            throw throwable;
                        }

                        g1.e_2.f(input, null);
                        // The loop checks the size before each read, so it can overshoot by up to
                        // one 16384-byte buffer. For example, 1,999,000 bytes plus one full read
                        // gives 2,015,384, which is over the cap and falls back to the old file.
                        if (bytes.length > 2000000) {
                            File f = new File(context.getFilesDir(), "account_photo.png");
                            File existing = !f.isFile() ? null : f;
                            return existing != null ? BitmapFactory.decodeFile(existing.getPath()) : null;
                        }

                        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // Bytes that fail to decode are never written to the cache.
                        if (bmp == null) {
                            File f = new File(context.getFilesDir(), "account_photo.png");
                            File existing = !f.isFile() ? null : f;
                            return existing != null ? BitmapFactory.decodeFile(existing.getPath()) : null;
                        }

                        FileOutputStream out = new FileOutputStream(cached);
                        try {
                            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (Throwable throwable) {
                            g1.e_2.f(out, throwable);
                            throw throwable;
                        }

                        out.close();
                        // The URL is recorded only after the PNG is written. A failed write leaves
                        // the previous URL, so the next call downloads the photo again.
                        prefs.edit().putString("photo_url", url).apply();
                        return bmp;
                    } catch (Exception ex) {
                        File f = new File(context.getFilesDir(), "account_photo.png");
                        File existing = !f.isFile() ? null : f;
                        return existing != null ? BitmapFactory.decodeFile(existing.getPath()) : null;
                    } finally {
                        // Runs on every return inside the try, including the cache fallbacks.
                        conn.disconnect();
                    }
                }
            }

            l3.i_2.e(context, "ctx");
            File f = new File(context.getFilesDir(), "account_photo.png");
            if (!f.isFile()) {
                f = null;
            }
            if (f != null) {
                return BitmapFactory.decodeFile(f.getPath());
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
