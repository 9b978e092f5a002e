/*
 * The example host: what a host app does with the SDK, run under Robolectric (README: "Start the example host").
 * It starts the replacement server (stubs/server), sets locale and source, creates the SDK's modules and sets them
 * on ECISDK, then starts the SDK's login screen from its own activity and prints which screen shows.
 */
package com.jalmenia.ecisdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.SourceECI;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.stubserver.StubServer;
import com.jalmenia.ecisdk.user.presenter.EciUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    private static final int LOGIN_REQUEST = 1;

    @Test
    public void start() {
        StubServer.start();

        // The host app's part
        Application app = ApplicationProvider.getApplicationContext();
        ECISDK.setLocale(LocaleECI.es);
        ECISDK.setSourceValue(SourceECI.APP_ECI);
        EciAccess access = new EciAccess(app, new EciAccessParams(null, "example-client", "example-secret",
                new Intent("example.OPENID_OK"), new Intent("example.OPENID_KO"), null));
        ECISDK.setAccess(access);
        ECISDK.setProfile(new EciProfile(new EciProfileInteractor(access, app)));
        ECISDK.setOrders(new EciOrders(new EciOrdersInteractor(access, app)));
        ECISDK.setUser(new EciUser());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ECISDK.access.startEciAccessActivityForResult(LOGIN_REQUEST, host);

        // Robolectric starts no activity by itself: launch the one the SDK asked for
        Intent started = shadowOf(host).getNextStartedActivity();
        EciAccessActivity screen = Robolectric.buildActivity(EciAccessActivity.class, started).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.requireView(), texts);
        System.out.println("Screen shown: " + screen.getClass().getSimpleName() + " / " + shown.getClass().getSimpleName());
        System.out.println("Texts on it:" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) {
                out.append("\n  ").append(value);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
