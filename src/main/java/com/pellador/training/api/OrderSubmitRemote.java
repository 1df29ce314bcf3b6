/*
 * Backs LongFormSubmitContract. getInfo and getSystemInfo fetch student info and secondSyscode,
 * and fillInData sends 26 form fields to homeStudentFill. Each call gets an ApiService through
 * ImageLoader and reads the current token from PelladorApplication, and the Observables are not
 * subscribed here.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;

public class OrderSubmitRemote implements LongFormSubmitContract {

    /**
     * Sends the same request as FormRemote.getInfo. The two classes differ in fillInData's
     * parameter types and in the endpoint it calls.
     */
    @Override
    public io.reactivex.Observable getInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    /**
     * Sends the same secondSyscode request as CodeRemote.fetchSystemInfo and
     * FormRemote.getSystemInfo.
     */
    @Override
    public io.reactivex.Observable getSystemInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .secondSyscode(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable fillInData(int field1, String field2, String field3, int field4, String field5, String field6, String field7, int field8, int field9, String field10, String field11, String field12, String field13, int field14, String field15, String field16, int field17, int field18, int field19, int field20, int field21, String field22, String field23, String field24, int field25, int field26){
        // This has the same shape as CodeRemote.submitLongForm. The token goes third, after
        // field2, so 26 fields become 27 arguments to homeStudentFill.
        return ImageLoader.getInstance().create(ApiService.class).homeStudentFill(field1, field2, PelladorApplication.getInstance().getToken(),field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26);

    }
}
