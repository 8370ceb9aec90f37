package com.briravo.bramskeyboard;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import com.briravo.bramskeyboard.ime.ImeHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as Android would run it: every component that the manifest declares is
 * created and what it shows is printed. Components whose classes are not in the build yet are
 * reported as such. Then a word is typed into an editor on the input method's keyboard view and
 * the editor's text is printed. The server replacements (stubs/server) run on this machine
 * meanwhile. Run it alone with: mvn -B test -Dtest=StartExample
 * (-Dword=... chooses the word).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void startsTheManifestsComponents() throws Exception {
        com.briravo.bramskeyboard.voice.MachineAbi.present(); // the emulated device has this machine's ABI
        // The server replacements on this machine: the packs and the cloud functions (brams.url.*).
        server.PackServer.start(server.PackServer.PACKS, 1);
        server.CloudFunctions.start();
        System.out.println("pack server and cloud functions at " + System.getProperty("brams.url.packs")
                + " and " + System.getProperty("brams.url.functions"));
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                        | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> components = new ArrayList<>();
        add(components, info.services);
        add(components, info.activities);
        add(components, info.receivers);
        add(components, info.providers);
        int built = 0;
        for (ComponentInfo component : components) {
            Class<?> type;
            try {
                type = Class.forName(component.name);
            } catch (ClassNotFoundException e) {
                System.out.println(component.name + ": not yet built");
                continue;
            }
            built++;
            System.out.println(component.name + ": " + start(type));
        }
        System.out.println(built + " of " + components.size() + " components built");
        assertEquals(17, components.size());
        typeOnTheKeyboard(System.getProperty("word", "hello"));
    }

    /**
     * Types word (system property "word", default hello) into an editor by tapping the keys of
     * the input method's KeyboardView, and prints the editor's text.
     */
    private static void typeOnTheKeyboard(String word) {
        if (ImeHarness.serviceClass() == null) {
            System.out.println("typing \"" + word + "\": the input method is not built yet");
            return;
        }
        try {
            ImeHarness ime = ImeHarness.start();
            ime.type(word);
            System.out.println("typed \"" + word + "\" on " + ime.keyboard.getClass().getSimpleName()
                    + "; the editor shows: " + ime.text());
        } catch (Throwable t) {
            System.out.println("typing \"" + word + "\" failed: " + t);
        }
    }

    private static void add(List<ComponentInfo> to, ComponentInfo[] from) {
        if (from != null) {
            for (ComponentInfo c : from) to.add(c);
        }
    }

    @SuppressWarnings("unchecked")
    private static String start(Class<?> type) {
        try {
            if (Activity.class.isAssignableFrom(type)) {
                Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type).setup().get();
                shadowOf(getMainLooper()).idle();
                String screen = LayoutNode.screenOf(activity);
                return "started, shows " + (screen.isEmpty() ? texts(activity.getWindow().getDecorView()) : "\n" + screen);
            }
            if (Service.class.isAssignableFrom(type)) {
                Robolectric.buildService((Class<? extends Service>) type).create().get();
                return "created";
            }
            type.getDeclaredConstructor().newInstance();
            return "created";
        } catch (Throwable t) {
            return "failed: " + t;
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
