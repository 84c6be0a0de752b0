/*
 * Stand-in for the data-binding mapper that the Android build generates for
 * hi-dhl Binding (com.hi.dhl.binding). The app uses none of its data-binding layouts, so it maps nothing.
 */
package com.hi.dhl.binding;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
