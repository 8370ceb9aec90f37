/*
 * Callback that receives a Boolean and updates keyboard settings through `onResult`, in one of two
 * modes set by the constructor's argument order. Mode 0 adds or removes the query language and
 * emits new settings only when at least one language remains. Mode 1 reacts only to true and emits
 * a copy whose toolbar tools are derived from Y2.m_2.D0 with the query. Neither mode changes the
 * held settings object; each emits a new copy.
 */
package app.ui;

import app.theme.KeyboardSettings;

import java.util.ArrayList;
import java.util.List;

public final class SearchFilterCallback implements k3.c_2 {

    /**
     * 0 for the (config, query, onResult) constructor and 1 for the (onResult, config, query) one.
     */
    public final int mode;
    public final String query;
    public final k3.c_2 onResult;
    public final KeyboardSettings settings;

    public SearchFilterCallback(KeyboardSettings config, String query, k3.c_2 onResult) {
        this.mode = 0;
        this.settings = config;
        this.query = query;
        this.onResult = onResult;
    }


    public SearchFilterCallback(k3.c_2 onResult, KeyboardSettings config, String query) {
        this.mode = 1;
        this.onResult = onResult;
        this.settings = config;
        this.query = query;
    }


    @Override
    public final Object invoke(Object onPressEvent) {

        switch (this.mode) {
            case 0:
                {
                    boolean checked = ((Boolean) onPressEvent).booleanValue();

                    KeyboardSettings config = this.settings;
                    List<String> currentLanguages = config.languages;

                    String query = this.query;
                    ArrayList<String> updatedLanguages;

                    if (checked) {
                        // Keeps the supported order, adding the query to the current selection
                        Iterable<String> supportedLocales = KeyboardSettings.SUPPORTED_LOCALES;
                        updatedLanguages = new ArrayList<String>();
                        // The result follows SUPPORTED_LOCALES order: with supported [en, es, fr],
                        // current [fr] and query es, the new list is [es, fr]. Current languages
                        // missing from SUPPORTED_LOCALES are dropped, and a query that is not
                        // supported is not added.
                        for (String locale : supportedLocales) {
                            if (l3.i_2.a(locale, query) || currentLanguages.contains(locale)) {
                                updatedLanguages.add(locale);
                            }
                        }
                    } else {
                        // The current language list and the query are passed to Y2.m_2.A0, and its
                        // result becomes the new selection.
                        updatedLanguages = Y2.m_2.A0(currentLanguages, query);
                    }

                    // At least one language has to stay selected
                    if (!updatedLanguages.isEmpty()) {

                        KeyboardSettings updatedSettings = config.withLanguages(updatedLanguages);
                        onResult.invoke(updatedSettings);
                    }
                    return X2.l_2.a;
                }

            case 1:
            default:
                // A false event produces no update at all, so onResult is never called in that
                // case.
                if (((Boolean) onPressEvent).booleanValue()) {
                    KeyboardSettings settings = this.settings;
                    String query = this.query;

                    // Only the toolbar tools argument carries a computed value, built from the
                    // current tools and the query.
                    KeyboardSettings updatedSettings = KeyboardSettings.copyWith(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                            false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                            Y2.m_2.D0(settings.toolbarTools, query), null, false, false, false, false, false, 0, 0, false, false, false,
                            null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L,
                            0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0,
                            null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -32769, -1, 255);


                    onResult.invoke(updatedSettings);
                }

                return X2.l_2.a;
        }
    }
}
