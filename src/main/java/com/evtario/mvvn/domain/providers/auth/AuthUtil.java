/*
 * Contract for an outside sign-in flow: build the intent to launch, turn its result into a sign-in
 * event, and sign out, with outcomes delivered through LiveData.
 */
package com.evtario.mvvn.domain.providers.auth;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.evtario.mvvn.ui.base.event.Event;

public interface AuthUtil {

    Intent makeSignInIntent();

    LiveData<Event<SignInResult>> signIn(Intent data);

    LiveData<Event<SignOutResult>> signOut();
}
