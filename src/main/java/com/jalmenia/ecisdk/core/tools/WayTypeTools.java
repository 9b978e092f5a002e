/*
 * Returns a new, empty, mutable list on every call; the Context is not read.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.core.models.WayType;

import java.util.ArrayList;
import java.util.List;

public class WayTypeTools {

  public static List<WayType> getWayTypesAsStrings(Context context){
    List<WayType> list = new ArrayList<>();
    return list;
  }
}
