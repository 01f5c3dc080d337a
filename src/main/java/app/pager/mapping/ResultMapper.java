package app.pager.mapping;

import options.TranscodeOptions;

import resources.ResourceHolder;

/**
 * Returns a resource holder for the given resource and transcode options.
 */
public interface ResultMapper {
    ResourceHolder resolve(ResourceHolder res, TranscodeOptions req);
}
