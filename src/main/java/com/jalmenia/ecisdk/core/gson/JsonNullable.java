/*
 * Field marker, kept at runtime so NullableAdapterFactory can find it by reflection, for fields
 * whose nulls must be written.
 */
package com.jalmenia.ecisdk.core.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonNullable {
}
