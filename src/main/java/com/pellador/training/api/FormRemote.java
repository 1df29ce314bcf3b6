/*
 * Backs WideFormContract. getInfo and getSystemInfo fetch student info and secondSyscode, and
 * fillInData submits 27 form fields through studentFill. Each method gets an ApiService through
 * ImageLoader and reads the current token from PelladorApplication.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.WideFormContract;

public class FormRemote implements WideFormContract {

    /**
     * Sends the same studentgetinfo request as AllRemote.getInfo and OrderSubmitRemote.getInfo.
     */
    @Override
    public io.reactivex.Observable getInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable getSystemInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .secondSyscode(PelladorApplication.getInstance().getToken());
    }

    /**
     * Takes one more field than submitLongForm. The token goes third, between field2 and field3,
     * so studentFill gets 28 arguments. Keep this order matched to ApiService.
     */
    @Override
    public io.reactivex.Observable fillInData(int field1, String field2, int field3, String field4, int field5, String field6, String field7, String field8, int field9, int field10, String field11, String field12, String field13, String field14, int field15, String field16, String field17, int field18, int field19, int field20, int field21, int field22, String field23, String field24, String field25, int field26, int field27){
        // The types at each position differ from the homeStudentFill callers. For example, field3
        // is an int here but a String in OrderSubmitRemote.fillInData, so take the order and types
        // from studentFill, not from those methods.
        return ImageLoader.getInstance().create(ApiService.class).studentFill(field1, field2,  PelladorApplication.getInstance().getToken(),field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27);

    }
}
