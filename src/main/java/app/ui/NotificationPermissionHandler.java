/*
 * Turns a switch's boolean into an updated KeyboardSettings, which it hands to store.onChange.
 * Turning the option off always sends a copy with that option cleared. Turning it on first checks,
 * on API 33 and newer, whether POST_NOTIFICATIONS is granted; if it is not, only the permission
 * name goes to permissionLauncher and the settings stay unchanged. mode picks which of two options
 * this toggle drives, and the two branches differ only in which boolean argument of
 * copyWith$default becomes true and in the next-to-last int argument.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionHandler implements Function1, app.compose.ValueAction {

   /**
    * 0 selects the first option; any other value falls to the default branch and drives the second
    * option.
    */
   public final int mode;
   public final KeyboardScreenConfig store;
   /**
    * The settings snapshot captured when this handler was built; every copy sent to onChange
    * starts from it, not from later settings.
    */
   public final KeyboardSettings state;
   public final Context context;
   /**
    * Only ever receives the permission name, and only when the option is being turned on without
    * the permission granted.
    */
   public final d.h_2 permissionLauncher;


   public NotificationPermissionHandler(KeyboardScreenConfig store, KeyboardSettings state, Context context, d.h_2 permissionLauncher, int mode) {
      this.mode = mode;
      this.store = store;
      this.state = state;
      this.context = context;
      this.permissionLauncher = permissionLauncher;
   }

   /**
    * As the statistics section builds it (StorageSectionContent): the launcher under its invented
    * name app.launch.ResultLauncher, the launcher rememberLauncherForActivityResult gives (d.h_2).
    */
   public NotificationPermissionHandler(KeyboardScreenConfig store, KeyboardSettings state, Context context, app.launch.ResultLauncher permissionLauncher, int mode) {
      this(store, state, context, (d.h_2) permissionLauncher, mode);
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0: {
         // The cast and unboxing throw if the callback is given anything but a non-null Boolean.
         boolean enabled = ((Boolean)value).booleanValue();
         KeyboardScreenConfig store = this.store;
         KeyboardSettings state = this.state;
         // onChange is read once and shared by the off path and the granted path.
         Function1 onChange = store.onChange;
         if(!enabled) {
            // Turning off needs no permission, so the copy goes out immediately with this option's
            // argument left false; it matches the enabling call below except for that one
            // argument.
            onChange.invoke(KeyboardSettings.copyWith$default(state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                  false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                  false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                  0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                  false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                  0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                  null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                  0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0,
                  0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -131073,
                  255));
         } else {
            Context context = this.context;
            // checkNotNullParameter throws if context is null, before the permission check can
            // run.
            Intrinsics.checkNotNullParameter(context, "context");
            // Android 13+ needs the runtime notification permission before the option can be turned on
            if(Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
               // When checkSelfPermission returns anything other than 0
               // (PackageManager.PERMISSION_GRANTED), no settings change is sent from here.
               d.h_2 launcher = this.permissionLauncher;
               String permission = "android.permission.POST_NOTIFICATIONS";
               launcher.f0(permission);
            } else {
               // Reached below API 33, or when the permission is already granted; the copy sets
               // this option's boolean argument to true.
               onChange.invoke(KeyboardSettings.copyWith$default(state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                     false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                     false, null, false, false, 0, false, false, null, null, false, false, false, false,
                     0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false,
                     false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F,
                     0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0,
                     false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false,
                     0, false, false, false, 0L, 0L, false, false, null, false, false, true, false, null,
                     null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null,
                     null, null, -1, -1, -1, -131073, 255));
            }
         }

         // Every path returns Unit, as a Function1 callback must return a value.
         return Unit.INSTANCE;
      }
      // The same flow as case 0, but for the second option, with a different true argument and a
      // different next-to-last mask value.
      default: {
         boolean enabled = ((Boolean)value).booleanValue();
         KeyboardScreenConfig store = this.store;
         KeyboardSettings state = this.state;
         Function1 onChange = store.onChange;
         if(!enabled) {
            onChange.invoke(KeyboardSettings.copyWith$default(state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                  false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                  false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                  0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                  false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                  0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                  null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                  0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0,
                  0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -262145,
                  255));
         } else {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Android 13+ needs the runtime notification permission before the option can be turned on
            if(Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
               d.h_2 launcher = this.permissionLauncher;
               String permission = "android.permission.POST_NOTIFICATIONS";
               launcher.f0(permission);
            } else {
               // Here the true argument sits one position later than in case 0's enabling call.
               onChange.invoke(KeyboardSettings.copyWith$default(state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                     false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                     false, null, false, false, 0, false, false, null, null, false, false, false, false,
                     0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false,
                     false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F,
                     0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0,
                     false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false,
                     0, false, false, false, 0L, 0L, false, false, null, false, false, false, true, null,
                     null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null,
                     null, null, -1, -1, -1, -262145, 255));
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
