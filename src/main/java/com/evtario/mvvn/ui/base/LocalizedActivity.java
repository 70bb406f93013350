/*
 * Activity base that applies a language stored in private shared preferences before the superclass
 * creates the screen. When a subclass supplies a toolbar, it fills the toolbar's title, back icon
 * and an English/Chinese radio switcher. Choosing a language in the switcher resizes the two
 * buttons, saves the code, applies it through LocaleManager and recreates the activity, whose next
 * onCreate reads the saved code again. Subclasses opt in by overriding getToolbar and
 * getScreenTitle; both default to null, which skips toolbar setup.
 */
package com.evtario.mvvn.ui.base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.evtario.R;

import java.util.Locale;

public abstract class LocalizedActivity<T extends BaseViewModel> extends BaseMVVMActivity<T> {

    private static final String MY_PREFS_NAME = "user_locale";

    @BindView(R.id.toolbar_title)
    protected TextView title;
    @BindDrawable(R.drawable.ic_back)
    protected Drawable navigationIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so resources carry the stored locale before the superclass
        // builds the screen.
        setStoredLocale();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }

        if (title != null) {
            title.setText(getScreenTitle());
        }

        toolbar.setNavigationIcon(navigationIcon);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        // The Up arrow is shown only when the subclass provides a screen title.
        actionBar.setDisplayHomeAsUpEnabled(getScreenTitle() != null);
        actionBar.setDisplayShowTitleEnabled(false);

        setupLocaleSwitcher();
    }

    protected String getScreenTitle() {
        return null;
    }

    private void setupLocaleSwitcher() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // With nothing stored, "en" is assumed; a stored code other than "en" or "zh" leaves both
        // buttons as they are.
        String currLocale = prefs.getString("locale", "en");

        switch (currLocale) {
            case "en":
                ((RadioButton) getToolbar().findViewById(R.id.rBtnEn)).setChecked(true);
                ((RadioButton) getToolbar().findViewById(R.id.rBtnZh)).setChecked(false);
                break;
            case "zh":
                ((RadioButton) getToolbar().findViewById(R.id.rBtnZh)).setChecked(true);
                ((RadioButton) getToolbar().findViewById(R.id.rBtnEn)).setChecked(false);
                break;
        }

        // The listener is attached after the buttons are set, so the initial check above does not
        // store the locale or recreate the activity.
        RadioGroup localeGroup = findViewById(R.id.localGroup);
        localeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rBtnEn:
                    getToolbar().findViewById(R.id.rBtnEn).getLayoutParams().width = dpToPx(59);
                    getToolbar().findViewById(R.id.rBtnZh).getLayoutParams().width = dpToPx(46);
                    storeLocale("en");
                    break;
                case R.id.rBtnZh:
                    getToolbar().findViewById(R.id.rBtnZh).getLayoutParams().width = dpToPx(59);
                    getToolbar().findViewById(R.id.rBtnEn).getLayoutParams().width = dpToPx(46);
                    storeLocale("zh");
                    break;
            }
        });
    }

    private void setStoredLocale() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String currLocale = prefs.getString("locale", "en");
        Locale locale = new Locale(currLocale);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    private void storeLocale(String locale) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("locale", locale);
        // apply writes to disk later but updates the in-memory preferences at once, so the
        // onCreate that follows recreate reads the new code.
        editor.apply();
        setLocale(locale);
    }

    private void setLocale(String lang) {
        LocaleManager.setLocale(this, lang);
        recreate();
    }

    protected int dpToPx(int dp) {
        // The float result is truncated: at density 2.0, 59 dp becomes 118 px and 46 dp becomes 92
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
