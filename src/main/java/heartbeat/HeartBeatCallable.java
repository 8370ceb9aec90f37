/*
 * Runs one heartbeat job on the controller's executor, and mode chooses which job. Mode 0 drains
 * every stored heartbeat and returns it as Base64 text of gzip-compressed JSON. Any other mode
 * records the current time against a user-agent string. Both paths lock the controller, so a store
 * cannot land between a fetch's read and its clear. The stored user agent comes from the
 * controller's settings, extended with the joined entries of its callback holder's payload set
 * when that set is non-empty.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import app.compat.CallbackHolder;
import app.compat.UserAgentInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatCallable implements Callable {
  /**
   * 0 selects the fetch path; every other value, including the 1 the controller passes, selects
   * the store path.
   */
  public final int mode;
  public final HeartBeatController controller;

  public HeartBeatCallable(HeartBeatController controller, int mode) {
    this.mode = mode;
    this.controller = controller;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch (mode) {
      default:
        HeartBeatController storeController = controller;
        synchronized (storeController) {
          HeartBeatStore store = (HeartBeatStore) storeController.storage.get();
          long now = System.currentTimeMillis();
          UserAgentInfo userAgentInfo = ((UserAgentInfo) storeController.settings.get());
          CallbackHolder callbackHolder = userAgentInfo.holder;
          Set set;
          // The payload set is wrapped in an unmodifiable view while its own monitor is held; the
          // same lock is taken again before joining.
          synchronized (callbackHolder.payload) {
            set = Collections.unmodifiableSet((HashSet) callbackHolder.payload);
          }
          String userAgent = userAgentInfo.userAgent;
          // With an empty payload the plain agent is stored; otherwise the stored text is the
          // agent, one space, then UserAgentInfo.join of the set.
          if (!set.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(userAgent);
            sb.append(' ');
            synchronized (callbackHolder.payload) {
              set = Collections.unmodifiableSet((HashSet) callbackHolder.payload);
            }
            sb.append(UserAgentInfo.join(set));
            userAgent = sb.toString();
          }
          store.store(userAgent, now);
        }
        return null;
      case 0:
        HeartBeatController fetchController = controller;
        synchronized (fetchController) {
          HeartBeatStore heartBeatStore = (HeartBeatStore) fetchController.storage.get();
          // Reading and clearing happen under the same controller lock, so no store call can run
          // between them and be lost by the clear.
          ArrayList results = heartBeatStore.getHeartBeats();
          heartBeatStore.clear();
          JSONArray heartbeats = new JSONArray();
          for (int i = 0; i < results.size(); i++) {
            HeartBeatResult result = (HeartBeatResult) results.get(i);
            JSONObject entry = new JSONObject();
            entry.put("agent", result.userAgent);
            entry.put("dates", new JSONArray(result.usedDates));
            heartbeats.put(entry);
          }
          // The result has the shape {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"};
          // an empty store still yields an empty heartbeats array.
          JSONObject root = new JSONObject();
          root.put("heartbeats", heartbeats);
          root.put("version", "2");
          ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
          Base64OutputStream base64Stream = new Base64OutputStream(resultStream, 11);
          try {
            // Bytes flow from the JSON text, as UTF-8, through GZIP, then Base64, into the byte
            // buffer.
            GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
            try {
              gzipStream.write(root.toString().getBytes("UTF-8"));
            } catch (Throwable error) {
              try {
                gzipStream.close();
              } catch (Throwable closeError) {
                error.addSuppressed(closeError);
              }
              throw error;
            }
            // The GZIP stream must close first to flush its compressed data and trailer into the
            // Base64 stream. That stream must then close to emit its last encoded bytes before the
            // buffer is read; reading earlier would give truncated text.
            gzipStream.close();
            base64Stream.close();
            return resultStream.toString("UTF-8");
          } catch (Throwable outerError) {
            try {
              base64Stream.close();
            } catch (Throwable closeError) {
              outerError.addSuppressed(closeError);
            }
            throw outerError;
          }
        }
    }
  }
}
