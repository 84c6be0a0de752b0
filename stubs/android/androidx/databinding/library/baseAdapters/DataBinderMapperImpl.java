/*
 * Stand-in for the data-binding mapper that the Android build generates for
 * the data-binding adapters library. The app uses none of its data-binding layouts, so it maps nothing.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
