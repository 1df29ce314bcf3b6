/*
 * Backs LongFormContract with three lookups (student info, a temporary credential and
 * secondSyscode) and submitLongForm, which sends 26 form fields to homeStudentFill. Every method
 * gets its ApiService through ImageLoader and adds the token read from PelladorApplication at call
 * time.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LongFormContract;

public class CodeRemote implements LongFormContract {
    /**
     * Sends url as the second argument of commonStudentUpload, the same request that
     * CodeAllRemote.uploadStudentCard makes.
     */
    @Override
    public io.reactivex.Observable fetchUploadState(String url) {
        return ImageLoader.getInstance().create(ApiService.class)
                .commonStudentUpload(PelladorApplication.getInstance().getToken(),url);
    }

    @Override
    public io.reactivex.Observable fetchInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable fetchCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .tmpCredential(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable fetchSystemInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .secondSyscode(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable submitLongForm(int field1, String field2, String field3, int field4, String field5, String field6, String field7, int field8, int field9, String field10, String field11, String field12, String field13, int field14, String field15, String field16, int field17, int field18, int field19, int field20, int field21, String field22, String field23, String field24, int field25, int field26){
        // After the token every position moves up by one: field1 and field2 stay first and second,
        // the token is third, field3 becomes fourth, and field26 lands twenty-seventh. Adding or
        // removing a field means changing both this call and homeStudentFill.
        return ImageLoader.getInstance().create(ApiService.class).homeStudentFill(field1, field2, PelladorApplication.getInstance().getToken(), field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26);


    }
}
