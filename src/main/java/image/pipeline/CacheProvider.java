/*
 * Builds one of two image caches when invoked, chosen by kind. Kind 0 builds a new in-memory cache
 * from the config's Context on each call: a weak layer, then a size-bounded layer sized from the
 * app's memory class, combined in a CompositeCache. Every other kind returns a disk cache kept in
 * a static field of SingletonCaches, created under a lock on first use and reused afterwards.
 */
package image.pipeline;

import app.holder.TaggedHolder;
import app.holder2.ActionKind;
import app.holder2.FilterState;
import app.util.CharCursor;
import compat.ContextServices;
import diskcache.DiskCacheBuilder;
import diskcache.ImageDiskCache;
import files.FileOps;
import imageutil.BitmapConfigs;
import imageutil.SingletonCaches;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import memory.BoundedCache;
import memory.CanvasHolder;
import memory.CompositeCache;
import memory.StrongCache;
import memory.WeakCache;
import misc.NoOpHandle;
import okio.Path;
import okio.FileSystem;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Lazily builds the memory cache (kind 0) or the shared disk cache (any other kind).
 */
public final class CacheProvider extends Lambda implements Function0 {

    /** Discriminates which factory branch to execute in {@link #invoke()}. */
    public final int kind;

    /**
     * Only its context is read, and it must be a Context.
     */
    public final ActionKind config;

    public CacheProvider(ActionKind config, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) config.context;
                CanvasHolder memConfig = new CanvasHolder(context);

                // With reportPerf set, the weak layer is a kind-4 CharCursor, which is a
                // LinkedHashMap of weak bitmap lists. Otherwise a NoOpHandle(8) fills that role.
                WeakCache strongRef = memConfig.reportPerf
                        ? new CharCursor(4)
                        : new NoOpHandle(8);

                StrongCache overallCache;
                if (memConfig.enabled) {
                    double fraction = memConfig.sizePercent;
                    int maxSizeBytes = 0;
                    if (fraction > 0.0) {
                        Bitmap.Config[] skipped = BitmapConfigs.CONFIGS;
                        // 256 MB is kept if the service lookup or the memory-class query throws.
                        int memClassMb = 256;
                        try {
                            ActivityManager am = (ActivityManager)
                                    ContextServices.getService(context, ActivityManager.class);
                            // Bit 1048576 of the application flags selects getLargeMemoryClass
                            // over getMemoryClass.
                            memClassMb = (context.getApplicationInfo().flags & 1048576) != 0
                                    ? am.getLargeMemoryClass()
                                    : am.getMemoryClass();
                        } catch (Exception ignored) {
                        }
                        // Computed in double and truncated to int. For example, sizePercent 0.25
                        // with a 256 MB class gives 67108864 bytes.
                        maxSizeBytes = (int) (fraction * memClassMb * 1024 * 1024);
                    }
                    if (maxSizeBytes > 0) {
                        // The FilterState holds both the weak layer and the BoundedCache, and the
                        // BoundedCache is given that FilterState in turn.
                        FilterState composite = new FilterState();
                        composite.weakCache = strongRef;
                        BoundedCache weakRef = new BoundedCache(maxSizeBytes, composite);
                        composite.lruStore = weakRef;
                        overallCache = composite;
                    } else {
                        // Without a positive byte budget, or when the cache is disabled, a
                        // TaggedHolder(20, strongRef) is used.
                        overallCache = new TaggedHolder(20, strongRef);
                    }
                } else {
                    overallCache = new TaggedHolder(20, strongRef);
                }

                return new CompositeCache(overallCache, strongRef);
            }

            default: {
                SingletonCaches instance = SingletonCaches.INSTANCE;
                Context context = (Context) config.context;
                // The check and the creation both happen under the SingletonCaches lock, so
                // concurrent calls build at most one disk cache and all return it.
                synchronized (instance) {
                    ImageDiskCache cache = SingletonCaches.diskCache;
                    if (cache == null) {
                        DiskCacheBuilder builder = new DiskCacheBuilder();
                        builder.fileSystem = FileSystem.SYSTEM;
                        builder.sizePercent = 0.02;
                        builder.minSizeBytes = 10L * 1024 * 1024;
                        builder.maxSizeBytes = 250L * 1024 * 1024;
                        builder.dispatcher = Dispatchers.getIO();
                        // The directory comes from the context through BitmapConfigs.cacheDir and
                        // FileOps.resolve, then becomes an okio Path.
                        File cacheDir = FileOps.resolve(BitmapConfigs.cacheDir(context));
                        String separator = Path.DIRECTORY_SEPARATOR;
                        builder.directory = Path.get(cacheDir);
                        cache = builder.build();
                        SingletonCaches.diskCache = cache;
                    }
                    return cache;
                }
            }
        }
    }
}
