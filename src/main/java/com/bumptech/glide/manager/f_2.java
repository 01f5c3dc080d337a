package com.bumptech.glide.manager;

/** A merged Glide interface of AdPreloader whose own methods the copy does not use. */
public interface f_2 {
}
