/*
 * Combines Activity-bound media work with an Observable upload. Camera, gallery and picker
 * launches take an Activity, and two result handlers take a request code and Intent, one of them
 * returning a File. A temp-file factory and an uploadFile call finish the set.
 */
package com.pellador.training.e.a.l2.contract;

import android.app.Activity;
import android.content.Intent;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

import java.io.File;

public interface FileActivityContract extends RemoteApi {

    void openCamera(Activity activity);

    void openGallery(Activity activity);

    void openPicker(Activity activity);

    File handleResultFile(Activity activity, int requestCode, Intent data);

    void handleResult(Activity activity, int requestCode, Intent data);

    File createTempFile();

    Observable uploadFile(File file);
}
