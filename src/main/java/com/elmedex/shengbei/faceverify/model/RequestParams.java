/*
 * Supplies request content as a JSON string, named text fields, or named files.
 */
package com.elmedex.shengbei.faceverify.model;

import java.io.File;
import java.util.Map;

public interface RequestParams {
    String getJsonParams();
    Map<String,String> getStringParams();
    Map<String, File> getFileParams();
}
