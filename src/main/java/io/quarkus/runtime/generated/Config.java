package io.quarkus.runtime.generated;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * The config roots that the startup steps and the synthetic beans read. Each holds the defaults
 * of its config items, as no configuration source is read at run time.
 */
public class Config {
    /**
     * Each root is filled in a local before its field is assigned. With volatile, a reader never
     * sees a partly set root.
     */
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.qute.runtime.QuteConfig QuteConfig;
    public static volatile io.quarkus.qute.runtime.QuteRuntimeConfig QuteRuntimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;

    static {
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
        // One core thread, started at once because prefill is on. An empty maxThreads and
        // queueSize set no limit here.
        threadPoolConfig.coreThreads = 1;
        threadPoolConfig.prefill = true;
        threadPoolConfig.maxThreads = OptionalInt.empty();
        threadPoolConfig.queueSize = OptionalInt.empty();
        threadPoolConfig.growthResistance = 0.0F;
        // The interrupt delay of 10 s and the check interval of 5 s are both shorter than the 1
        // minute shutdown timeout.
        threadPoolConfig.shutdownTimeout = Duration.ofMinutes(1);
        threadPoolConfig.shutdownInterrupt = Duration.ofSeconds(10);
        threadPoolConfig.shutdownCheckInterval = Optional.of(Duration.ofSeconds(5));
        threadPoolConfig.keepAliveTime = Duration.ofSeconds(30);
        ThreadPoolConfig = threadPoolConfig;

        io.quarkus.qute.runtime.QuteConfig quteConfig = new io.quarkus.qute.runtime.QuteConfig();
        // Not the item's default: the injected templates are named without their suffix, and
        // the build that produced the template list ran with xml as the only suffix.
        List suffixes = new ArrayList();
        suffixes.add("xml");
        quteConfig.suffixes = suffixes;
        // The map is empty, so no suffix is given its own content type.
        quteConfig.contentTypes = new HashMap();
        quteConfig.typeCheckExcludes = Optional.empty();
        QuteConfig = quteConfig;

        io.quarkus.qute.runtime.QuteRuntimeConfig quteRuntimeConfig = new io.quarkus.qute.runtime.QuteRuntimeConfig();
        quteRuntimeConfig.propertyNotFoundStrategy = Optional.empty();
        // Strict rendering is on, and propertyNotFoundStrategy is left empty.
        quteRuntimeConfig.removeStandaloneLines = true;
        quteRuntimeConfig.strictRendering = true;
        QuteRuntimeConfig = quteRuntimeConfig;

        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = new io.quarkus.runtime.shutdown.ShutdownConfig();
        // No shutdown timeout is set.
        shutdownConfig.timeout = Optional.empty();
        ShutdownConfig = shutdownConfig;
    }
}
