package com.cstools.festival_countdown;

/** Mapper of a module that binds no layouts of its own. */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
