/*
 * Adapts many callback interfaces into one class: each instance carries an integer kind and one
 * payload object, and each method casts the payload to the type it needs. A method therefore only
 * works on an instance whose constructor stored the matching payload. The constructors pick the
 * payload from the kind alone, from a given object, or from specific arguments such as a byte
 * buffer, spring parameters or request options. The methods cover digesting a byte buffer,
 * resuming coroutines and futures, forwarding menu, fragment and activity results, dispatching
 * pointer events to a child list, registering split asset paths, parsing split install error
 * elements, and buying stickers or keycaps against a balance.
 */
package app.compat;

import keyboard.Clock2;

import splits.DigestSource;

import splitxml.SplitXmlParser;
import splitxml.XmlElementHandler;

import splitinstall.SplitInstallErrorCodes;

import app.theme.CustomKey;
import app.theme.StickerItem;
import app.theme.ShopCatalog;
import app.theme.Defaults;
import app.theme.KeyboardSettings;

import store.Registry;

import pending.PendingTask;

import app.ui.CallbackDispatcher;
import app.ui.KeyboardScreenConfig;
import app.ui.SettingsScreensKt;
import app.ui.SettingsTrialKt;
import app.ui.AppHolder;

import futures.FailureValue;
import futures.FutureCore;

import async.SettableResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import collect.IteratorSource;
import collect.MathUtil;

import convert.StringConverter;

import callbacks.CredentialCallback;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import menuview.ActionMenuPresenter;

import pointer.PointerChanges;

import layout.LayoutCoordinates;

import input.PointerEvent;

import node.PointerNode;

import animation.AnimationsProvider;
import animation.FloatAnimationSpec;
import animation.SpringSpec;

import fragment.DialogFragment;
import fragment.Fragment;
import fragment.LaunchedFragmentInfo;
import fragment.OperationQueue;

import activityresult.ActivityResult;
import activityresult.ActivityResultCallback;

import reflect.ReflectUtils;

import buffers.SizedBuffer;

import state.StateRecord;

import fidoapi.FidoApiClient;
import fidoapi.TaskResultCallback;

import fidodata.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallbackHolder implements CredentialCallback, DigestSource, XmlElementHandler, Continuation, IteratorSource, ActivityResultCallback, StringConverter, MenuPresenterCallback, AnimationsProvider, RemoteCall, Observer {

    /**
     * Tag chosen by the constructor; only onActivityResult branches on it, with 15 selecting the
     * billing path and any other value the fragment path.
     */
    public final int kind;

    public static volatile CallbackHolder instance;

    /**
     * Holds the single object that each method casts to its own type; if the constructor used does
     * not match the method called, the cast throws ClassCastException.
     */
    public Object payload;

    /**
     * Builds a kind 24 holder whose payload is a spring spec, which get returns for every index;
     * the third spring argument is fixed at 0.01.
     */
    public CallbackHolder(float dampingRatio, float stiffness) {
        this.kind = 24;
        this.payload = new SpringSpec(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Creates a fresh empty payload chosen by the kind: 1, 7, 8, 10, 18 and 23 each get their own
     * container, with kind 23 seeding the child list that the pointer dispatch methods walk with a
     * 16-slot array. Every other kind, such as 3, gets a HashSet usable by iterator.
     */
    public CallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = new SizedBuffer(8);
                return;
            case 7:
                this.payload = new WeakHashMap();
                return;
            case 8:
                this.payload = new ArrayList();
                return;
            case 10:
                this.payload = new Registry();
                return;
            case 18:
                this.payload = new StateRecord();
                return;
            case 23:
                this.payload = new PendingTask(new PointerNode[16]);
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    /**
     * Leaves payload null, so every payload-reading method fails until a payload is set.
     */
    public CallbackHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Stores the given payload as is; the caller must match it to the methods that will later be
     * invoked.
     */
    public CallbackHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Keeps a slice, so offsets in feedDigests and the value of size count from the buffer's
     * position at construction; for a buffer at position 10 with limit 100, size returns 90 and
     * offset 0 reads original byte 10.
     */
    public CallbackHolder(ByteBuffer byteBuffer) {
        this.kind = 4;
        this.payload = byteBuffer.slice();
    }

    /**
     * Keeps only the request options, which accept later sends to the service; the client argument
     * is not stored.
     */
    public CallbackHolder(FidoApiClient client, RequestOptions options) {
        this.kind = 25;
        this.payload = options;
    }

    /**
     * Calls the AssetManager method addAssetPath reflectively with the file's path, logs the
     * integer it returns and passes that integer back unchanged.
     */
    public static final int addSplitAssetPath(AssetManager assetManager, File file) {
        int result = (Integer) ReflectUtils.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        Log.d("SplitCompat", "addAssetPath completed with " + result);
        return result;
    }

    /**
     * When a submenu closes, its parent's root menu is closed too, before the presenter's
     * callback, if any, is told about the original menu.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuPresenter) this.payload).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Bridges a remote call: the service receives the stored request options plus a callback
     * wrapping the task completion source, so the call's outcome completes that source's task.
     */
    public void accept(Object obj, Object obj2) throws android.os.RemoteException {
        com.google.android.gms.common.internal.f_2 client = (zzp) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzs) client.getService()).zzc(new TaskResultCallback(taskCompletionSource), (RequestOptions) this.payload);
    }

    /**
     * Hashes bytes offset to offset+length of the stored buffer into every digest given.
     */
    @Override
    public void feedDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer byteBuffer;
        // Position and limit are shared mutable state on the stored buffer, so setting them and
        // taking the slice happen under its lock; the slice has its own position and limit and can
        // be read outside the lock. Example: offset 16 and length 8 give an 8-byte view of bytes
        // 16 to 23.
        synchronized (((ByteBuffer) this.payload)) {
            ((Buffer) ((ByteBuffer) this.payload)).position((int) offset);
            ((Buffer) ((ByteBuffer) this.payload)).limit(((int) offset) + length);
            byteBuffer = ((ByteBuffer) this.payload).slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer);
        }
    }

    /**
     * Fails the waiting coroutine with the clear-credential exception; the isActive check skips
     * continuations that were already resumed or cancelled.
     */
    @Override
    public void onError(Object obj) {
        ClearCredentialException clearCredentialException = (ClearCredentialException) obj;
        Intrinsics.checkNotNullParameter(clearCredentialException, "e");
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(clearCredentialException));
        }
    }

    /**
     * Returns false for the presenter's own menu; for any other menu it defers to the presenter's
     * callback, or returns false when there is none.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.payload;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder) menu).item.getClass();
        presenter.getClass();
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Once a non-null lifecycle owner is observed and the fragment shows as a dialog, its view
     * becomes the dialog's content. The view must already exist, otherwise IllegalStateException
     * is thrown; a missing dialog is simply skipped.
     */
    @Override
    public void onChanged(Object obj) {
        if ((LifecycleOwner) obj != null) {
            DialogFragment dialogFragment = (DialogFragment) this.payload;
            if (dialogFragment.showsDialog) {
                dialogFragment.getClass();
                View view = dialogFragment.mView;
                if (view == null) {
                    throw new IllegalStateException("Fragment " + dialogFragment + " did not return a View from onCreateView() or this was called before onCreateView().");
                }
                if (dialogFragment.mDialog != null) {
                    dialogFragment.mDialog.setContentView(view);
                }
            }
        }
    }

    /**
     * Kind 15 routes the result to the billing proxy activity; every other kind delivers it to a
     * fragment through the operation queue.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 15:
                ActivityResult result = (ActivityResult) obj;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.payload;
                activity.getClass();
                Intent intent = result.data;
                int responseCode = zzc.zzh(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = activity.D;
                // With no returned intent the receiver still gets the response code, but with null
                // extras.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = result.resultCode;
                // Logged unless the result code is -1 (RESULT_OK) and the response code is 0; the
                // activity finishes in either case.
                if (resultCode != -1 || responseCode != 0) {
                    zzc.zzn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                return;
            default:
                OperationQueue operationQueue = (OperationQueue) this.payload;
                ActivityResult activityResult = (ActivityResult) obj;
                // pollLast takes the most recently launched request, so results are matched to
                // launches in last-in, first-out order; an empty queue only logs a warning.
                LaunchedFragmentInfo info = (LaunchedFragmentInfo) operationQueue.launchedFragments.pollLast();
                if (info == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                String who = info.who;
                Fragment fragment = operationQueue.fragmentStore.findFragmentByWho(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    return;
                } else {
                    // The fragment receives the request code recorded at launch together with the
                    // result's code and data.
                    fragment.onActivityResult(info.requestCode, activityResult.resultCode, activityResult.data);
                    return;
                }
        }
    }

    /**
     * Offers the main pass to the children in list order and reports whether at least one handled
     * it; an empty list returns false without calling anything.
     */
    public boolean dispatchMainEventPass(PointerChanges changes, LayoutCoordinates coordinates, PointerEvent event, boolean isInBounds) {
        PendingTask children = (PendingTask) this.payload;
        int size = children.size;
        if (size <= 0) {
            return false;
        }
        Object[] content = children.content;
        int index = 0;
        boolean dispatched = false;
        // every child receives the pass; the result is true if any child handled it
        do {
            // The child's dispatch is evaluated before dispatched is tested, which is why a true
            // result from an earlier child never skips a later child's call.
            if (!((PointerNode) content[index]).dispatchMainEventPass(changes, coordinates, event, isInBounds) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
            index++;
        } while (index < size);
        return dispatched;
    }

    /**
     * Ignores the index: every animated value shares the one spring spec built in the float
     * constructor.
     */
    @Override
    public FloatAnimationSpec get(int index) {
        return (SpringSpec) this.payload;
    }

    /**
     * Identity conversion; a non-String argument throws ClassCastException.
     */
    @Override
    public String convert(Object obj) {
        return (String) obj;
    }

    /**
     * Buys a sticker or custom key for the current screen. The cost comes from the sticker lookup,
     * then the keycap lookup, and is -1 when neither knows the id. Returns false for an unknown
     * id, an item already owned, or a balance below the cost, e.g. cost 50 with balance 30.
     * Otherwise it first tries AppHolder.tryReserve; when that succeeds, true is returned at once
     * without changing the settings here, else the settings are updated locally.
     */
    public boolean dispatchKeyOrSticker(String itemId, Function1 onUpdate) {
        int cost;
        ArrayList categories = ShopCatalog.browsableModes;
        StickerItem findItem = ShopCatalog.GoogleWalletButtonTheme(itemId);
        if (findItem != null) {
            cost = findItem.getCount();
        } else {
            CustomKey findKeycap = ShopCatalog.keycapFor(itemId);
            if (findKeycap != null) {
                cost = findKeycap.getCount();
            } else {
                cost = -1;
            }
        }
        if (cost < 0) {
            return false;
        }
        KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.payload;
        KeyboardSettings settings = settingsState.settings;
        if (settings.stickersOwned.contains(itemId) || settings.customKeysOwned.contains(itemId) || getDurationMillis() < cost) {
            return false;
        }
        int defaultValue = Defaults.DEFAULT_VALUE;
        // Ids starting with stk_ are keyed as stickers and all others as keys, e.g. stk_cat
        // becomes sticker:stk_cat and k1 becomes key:k1.
        String key = (StringsKt.startsWith(itemId, "stk_", false) ? "sticker:" : "key:").concat(itemId);
        AppHolder holder = AppHolder.instance;
        Context context = AppHolder.getContext();
        int index = computeIndex();
        CallbackDispatcher callback = new CallbackDispatcher(this, itemId, onUpdate, 0);
        if (AppHolder.tryReserve(context, key, cost, index, callback)) {
            return true;
        }
        LinkedHashSet ownedStickers;
        int copyMask;
        int copyMaskLast;
        LinkedHashSet ownedKeys;
        // Only the owned set that matches the prefix is rebuilt with the new id; the other stays
        // null, and the masks passed alongside differ per branch.
        if (StringsKt.startsWith(itemId, "stk_", false)) {
            ownedStickers = MathUtil.plus(settings.stickersOwned, itemId);
            copyMask = -536870913;
            copyMaskLast = 255;
            ownedKeys = null;
        } else {
            ownedKeys = MathUtil.plus(settings.customKeysOwned, itemId);
            copyMask = -1;
            copyMaskLast = 254;
            ownedStickers = null;
        }
        // first copy adds the item to the owned set, second copy adds its cost to the spent total
        Object updated = onUpdate.invoke(KeyboardSettings.copy(KeyboardSettings.copy(settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0,
                false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0,
                0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null,
                null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                false, false, false, null, null, 0, 0, null, null, 0, 0, 0, ownedStickers, null, null, ownedKeys, null, 0,
                null, 0L, null, null, null, -1, -1, -1, copyMask, copyMaskLast), 0, 0, false, null, 0.0f, false, 0, null, 0,
                false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false,
                0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false,
                false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0,
                0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null,
                false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false,
                null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null,
                null, settings.customSpent + cost, null, 0L, null, null, null, -1, -1, -1, -1, 251));
        // The result of onUpdate, not the original settings, is what the screen's onChange
        // receives; clearErrorState then runs on the same screen state.
        settingsState.onChange.invoke(updated);
        SettingsTrialKt.clearErrorState(settingsState);
        return true;
    }

    /**
     * Drops every child whose pointer id set is empty. Walking from the last index down means
     * removeAt only shifts entries already visited, so no child is skipped.
     */
    public void pruneFinished(PointerEvent event) {
        PendingTask children = (PendingTask) this.payload;
        for (int index = children.size - 1; -1 < index; index--) {
            if (((PointerNode) children.content[index]).pointerIds.size == 0) {
                children.removeAt(index);
            }
        }
    }

    /**
     * Derives the index passed to the balance lookup and to tryReserve from the settings and the
     * screen's page and row counts. A negative page count is treated as 0 first, e.g. -2 pages
     * with 3 rows behaves like 0 pages with 3 rows.
     */
    public int computeIndex() {
        KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.payload;
        KeyboardSettings settings = settingsState.settings;
        int pageCount = settingsState.pageCount;
        if (pageCount < 0) {
            pageCount = 0;
        }
        int rowCount = settingsState.rowCount;
        return KeyboardSettings.access$maxLimit(settings, pageCount, rowCount);
    }

    /**
     * Reads the balance for the current index and narrows it to an int, saturating at
     * Integer.MAX_VALUE; a balance of 3000000000 returns 2147483647.
     */
    public int getDurationMillis() {
        AppHolder holder = AppHolder.instance;
        long balance = AppHolder.getBalance(AppHolder.getContext(), computeIndex());
        if (balance > 2147483647L) {
            return 2147483647;
        }
        return (int) balance;
    }

    public void reset() {
    }

    /**
     * Walks the children once: detached ones are removed and then cancelled, while attached ones
     * prune their own detached nodes.
     */
    public void advanceChildren() {
        int index = 0;
        while (index < ((PendingTask) this.payload).size) {
            PointerNode child = (PointerNode) ((PendingTask) this.payload).content[index];
            // The index only advances for kept children, because removeAt shifts the next child
            // into the current slot.
            if (!child.modifierNode.isAttached) {
                ((PendingTask) this.payload).removeAt(index);
                child.dispatchCancel();
            } else {
                index += 1;
                child.removeDetachedNodes();
            }
        }
    }

    /**
     * Works only when the payload is Iterable, such as the list or set kinds from the int
     * constructor.
     */
    @Override
    public Iterator iterator() {
        return ((Iterable) this.payload).iterator();
    }

    /**
     * Resumes the waiting coroutine with Unit and ignores the Void result; inactive continuations
     * are left untouched.
     */
    public void onResult(Object obj) {
        Void result = (Void) obj;
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Completes the future with a failure only if no value has been set yet. The compare-and-set
     * from null means a second failure, or one arriving after a value, is dropped, and only the
     * winning call triggers completion.
     */
    public void failWith(Exception exc) {
        SettableResult future = (SettableResult) this.payload;
        future.getClass();
        FailureValue failure = new FailureValue(exc);
        if (FutureCore.ATOMIC.compareAndSetValue(future, null, failure)) {
            FutureCore.complete(future);
        }
    }

    /**
     * Adds each file in the set as an asset path on the context's AssetManager. The method is
     * synchronized, so two calls on one holder do not interleave, and each returned integer is
     * only logged.
     */
    public synchronized void addAssetPaths(Context context, HashSet hashSet) {
        AssetManager assets = context.getAssets();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            addSplitAssetPath(assets, (File) it.next());
        }
    }

    /**
     * Maps the finished token task to the wrapper's token result, passing the task's string when
     * the task succeeded.
     */
    @Override
    public Object then(Task task) {
        boolean successful = task.isSuccessful();
        Clock2 wrapper = (Clock2) this.payload;
        if (!successful) {
            Throwable exception = task.getException();
            Preconditions.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return wrapper.getRecaptchaToken("NO_RECAPTCHA");
        }
        return wrapper.getRecaptchaToken((String) task.getResult());
    }

    /**
     * Capacity of the stored slice, which equals the bytes that remained in the source buffer at
     * construction.
     */
    @Override
    public long size() {
        return ((ByteBuffer) this.payload).capacity();
    }

    /**
     * Handles one split-install-error element: collects its module and errorCode attributes, maps
     * the code name to its integer and records it per module in the parser's config.
     */
    @Override
    public void handle() throws IOException, XmlPullParserException {
        String module = null;
        String errorCode = null;
        int index = 0;
        SplitXmlParser splitParser;
        XmlPullParser xmlPullParser;
        while (true) {
            splitParser = (SplitXmlParser) this.payload;
            xmlPullParser = splitParser.parser;
            if (index >= xmlPullParser.getAttributeCount()) {
                break;
            }
            // Attributes are scanned in order, so if either name appears twice the last value
            // wins.
            if ("module".equals(xmlPullParser.getAttributeName(index))) {
                module = xmlPullParser.getAttributeValue(index);
            }
            if ("errorCode".equals(xmlPullParser.getAttributeName(index))) {
                errorCode = xmlPullParser.getAttributeValue(index);
            }
            index += 1;
        }
        // Both attributes are required; an unknown code name and an unset config map are then
        // rejected as separate errors before anything is stored.
        if (module == null || errorCode == null) {
            throw new XmlPullParserException("'split-install-error' element does not contain 'module'/'errorCode' attributes.", xmlPullParser, null);
        }
        Integer code = (Integer) SplitInstallErrorCodes.CODES.get(errorCode);
        if (code == null) {
            throw new IllegalArgumentException(errorCode.concat(" is unknown error."));
        }
        Map map = (Map) splitParser.config.splitInstallErrorCodeByModule;
        if (map == null) {
            throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
        }
        // A module seen again replaces its earlier code.
        map.put(module, code);
        // skip to the end tag of this element
        while (xmlPullParser.next() != 3) {
        }
    }

}
