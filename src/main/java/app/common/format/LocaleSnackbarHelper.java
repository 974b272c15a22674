/*
 * Combines unrelated helpers with a Picasso image-load callback. createSnackbar and
 * showSnackbarMessage build Material snackbars whose text may wrap to five lines, the latter
 * adding a dismiss action. createLocalizedContext turns a tag such as en or en_gb into a Locale,
 * makes it the process default and returns a context whose resources use it. As a Callback the
 * class does nothing on success and only null-checks the exception on error; mode selects between
 * identical branches.
 */
package app.common.format;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources2.StringResources;

import app.util.StringUtils;

import com.google.android.material.snackbar.Snackbar;

import t9.MaterialIds;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocaleSnackbarHelper implements Callback {
    public static final LocaleSnackbarHelper INSTANCE = new LocaleSnackbarHelper(0);
    public final int mode;

    public LocaleSnackbarHelper(int i) {
        this.mode = i;
    }

    /**
     * Calling getClass on helper makes a null helper throw NullPointerException; the duration i
     * goes straight to Snackbar.make.
     */
    public static Snackbar createSnackbar(LocaleSnackbarHelper helper, View view, CharSequence charSequence, int i) {
        helper.getClass();
        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(charSequence);
        Snackbar snackbar = Snackbar.make(view, charSequence, i);
        int snackbarText = MaterialIds.snackbar_text;
        ((TextView) snackbar.getView().findViewById(snackbarText)).setMaxLines(5);
        return snackbar;
    }

    private final void clearPending() {
    }

    private final void resetPending() {
    }

    public static Context createLocalizedContext(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        // A tag with an underscore is read as language plus region; any other tag becomes a
        // language-only Locale.
        boolean hasRegion = StringUtils.contains(language, "_");
        Locale locale;
        if (hasRegion) {
            // Splits the tag on '_' and drops trailing empty parts.
            Matcher matcher = Pattern.compile("_").matcher(language);
            List parts;
            if (!matcher.find()) {
                parts = Collections.singletonList(language.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int index = 0;
                do {
                    found.add(language.substring(index, matcher.start()));
                    index = matcher.end();
                } while (matcher.find());
                found.add(language.substring(index));
                parts = found;
            }
            List trimmed;
            findLast: {
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        // Walking back from the end, the first non-empty part marks the cut; after
                        // previous(), nextIndex() is that part's index, so adding one keeps it in
                        // the sublist.
                        if (((String) iterator.previous()).length() != 0) {
                            trimmed = new ArrayList<>(parts.subList(0, iterator.nextIndex() + 1));
                            break findLast;
                        }
                    }
                }
                trimmed = Collections.emptyList();
            }
            String[] codes = (String[]) ((Collection) trimmed).toArray(new String[0]);
            // The region is upper-cased with the default locale, so gb becomes GB; the language
            // part stays as given.
            locale = new Locale(codes[0], codes[1].toUpperCase(Locale.getDefault()));
        } else {
            locale = new Locale(language);
        }
        // This changes the JVM default locale for the whole process, so any formatter or
        // default-locale call made afterwards sees it.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        Context localizedContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later the chosen locale goes first, followed by the current default
            // list; LinkedHashSet keeps that order and drops repeats.
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            linkedHashSet.add(locale);
            LocaleList localeList = LocaleList.getDefault();
            Intrinsics.checkNotNullExpressionValue(localeList, "getDefault()");
            int size = localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale2 = localeList.get(i);
                Intrinsics.checkNotNullExpressionValue(locale2, "all[i]");
                linkedHashSet.add(locale2);
            }
            Locale[] localeArr = (Locale[]) linkedHashSet.toArray(new Locale[0]);
            configuration.setLocales(new LocaleList(Arrays.copyOf(localeArr, localeArr.length)));
            localizedContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(config)");
        } else {
            // Older releases take only the single chosen locale.
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(config)");
        }
        return localizedContext;
    }

    @Override
    public void onError(Exception exc) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(exc, "e");
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "e");
                return;
        }
    }

    @Override
    public void onSuccess() {
        int mode = this.mode;
    }

    public void showSnackbarMessage(ViewGroup viewGroup, String str) {
        if (viewGroup != null) {
            Snackbar createSnackbar = createSnackbar(this, viewGroup, str, 0);
            // The dismiss action uses SnackbarActionListener mode 1, which only closes the
            // snackbar.
            createSnackbar.setAction(StringResources.action_dismiss, new SnackbarActionListener(createSnackbar, 1));
            createSnackbar.show();
        }
    }
}
