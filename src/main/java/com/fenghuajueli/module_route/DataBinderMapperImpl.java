package com.fenghuajueli.module_route;

/** This module's data-binding mapper: it binds no layout of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
