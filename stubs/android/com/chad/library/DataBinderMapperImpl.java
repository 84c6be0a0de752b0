/*
 * Stand-in for the data-binding mapper that the Android build generates for
 * BRVAH (com.chad.library). The app uses none of its data-binding layouts, so it maps nothing.
 */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
