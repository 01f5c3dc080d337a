/*
 * Contract mapping a Glide Resource to another under given Options.
 */
package app.pager.mapping;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResultMapper {
    Resource resolve(Resource res, Options req);
}
