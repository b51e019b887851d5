package com.chad.library;

/** Stand-in for the data-binding mapper of a third-party build that the served library lacks: it maps no layout. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
