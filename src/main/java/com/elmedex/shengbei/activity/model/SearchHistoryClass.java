package com.elmedex.shengbei.activity.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

/**
 * One saved search term of the search history. The entity has no key: every insert adds a row,
 * so the one object the search screen renames and saves again is stored as a new entry each time.
 */
@Entity
public class SearchHistoryClass {

    private String name;

    @Generated(hash = 1530541424)
    public SearchHistoryClass(String name) {
        this.name = name;
    }

    @Generated(hash = 1023620950)
    public SearchHistoryClass() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
