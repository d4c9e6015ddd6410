/*
 * Keeps the view passed to its constructor. None of its methods, getSchoolStoreProject included,
 * issues a request or calls back into the view, and the class imports no HTTP or Rx types.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;

import com.elmedex.shengbei.activity.view.SchoolStoreProjectView;

import java.util.HashMap;

public class SchoolStoreProjectPersenterlmpl implements SchoolStoreProjectPersenter{
    private SchoolStoreProjectView mView;
    public SchoolStoreProjectPersenterlmpl(SchoolStoreProjectView mView) {
        this.mView=mView;

    }

    @Override
    public void attachView(@NonNull SchoolStoreProjectView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getSchoolStoreProject(HashMap<String, String> map) {

    }
}
