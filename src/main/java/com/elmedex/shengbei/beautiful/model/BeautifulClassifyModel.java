/*
 * Holds a category list response: a status code, a message and a flat list of categories, each
 * with an id, two names and a parent id. Ids are kept as strings, as received.
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class BeautifulClassifyModel
{

    /**
     * code : 200
     * msg : 分类列表
     * data : [{"id":"1","name":"美容美体","nickname":"美容美体","pid":"0"},{"id":"2","name":"口腔修复","nickname":"口腔修复","pid":"0"},{"id":"3","name":"婚纱摄影","nickname":"婚纱摄影","pid":"0"},{"id":"4","name":"紧肤抗衰","nickname":"紧肤抗衰","pid":"0"},{"id":"5","name":"瘦身瘦脸","nickname":"瘦身瘦脸","pid":"0"},{"id":"6","name":"舞蹈培训","nickname":"舞蹈培训","pid":"0"},{"id":"7","name":"艺术培训","nickname":"艺术培训","pid":"0"},{"id":"8","name":"IT培训","nickname":"IT培训","pid":"0"},{"id":"9","name":"语言培训","nickname":"语言培训","pid":"0"}]
     */


    public int code;
    public String msg;
    /**
     * In the sample every pid is "0", so the entries shown are all at the same top level.
     */
    public List<DataBean> data;



    public static class DataBean {
        /**
         * id : 1
         * name : 美容美体
         * nickname : 美容美体
         * pid : 0
         */

        public String id;
        /**
         * name and nickname carry the same text in every sample entry.
         */
        public String name;
        public String nickname;
        public String pid;

    }
}
