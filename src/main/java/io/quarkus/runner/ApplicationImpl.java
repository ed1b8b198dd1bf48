/*
 * The static initializer runs once, when the class is loaded, so its four deploy calls finish
 * before any instance exists or doStart can run. doStart runs five more steps on the same context,
 * and doStop closes it. If a static step fails, the context is closed and class initialization
 * fails. The application can then never start.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer647015011;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor_1479317630;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent_1316706796;
import io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext_258682824;
import io.quarkus.deployment.steps.QuteProcessor$initialize_2124382597;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown625872565;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;

import java.util.logging.Handler;

import org.jboss.logmanager.Level;
import org.jboss.logmanager.handlers.ConsoleHandler;

/**
 * The application that Quarkus.run loads by name. Static init records the template and message
 * bundle contexts and starts the container; doStart runs the runtime steps and fires StartupEvent.
 * Each step reads what an earlier one stored in the shared StartupContext, so the order is fixed.
 */
public class ApplicationImpl extends Application {
    /**
     * Assigned only in the static initializer. doStart and doStop read this same context, so state
     * stored at static init is still available at run time.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Nothing else configures logging: errors go to stderr, everything else is dropped.
        ConsoleHandler handler = InitialConfigurator.createDefaultHandler();
        // stderr keeps these messages separate from normal standard output.
        handler.setTarget(ConsoleHandler.Target.SYSTEM_ERR);
        handler.setLevel(Level.ERROR);
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { handler });
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        // On failure the context is closed first, releasing what earlier steps placed in it. The
        // rethrow then surfaces as an ExceptionInInitializerError from class loading.
        try {
            new QuteProcessor$initialize_2124382597().deploy(startupContext);
            new MessageBundleProcessor$initBundleContext_258682824().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new ArcProcessor$initializeContainer647015011().deploy(startupContext);
        } catch (Throwable t) {
            startupContext.close();
            throw new RuntimeException("Failed to start the config generator", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext startupContext = STARTUP_CONTEXT;
        // Arguments are stored before any runtime step runs, so each step can read them from the
        // context.
        startupContext.setCommandLineArguments(args);
        new ThreadPoolSetup$createExecutor_1937095500().deploy(startupContext);
        new ArcProcessor$setupExecutor_1479317630().deploy(startupContext);
        new ShutdownListenerBuildStep$setupShutdown625872565().deploy(startupContext);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(startupContext);
        // The startup event step runs last. It follows the executor, the shutdown listener and the
        // runtime beans, so all of them are already set up when it runs.
        new LifecycleEventsBuildStep$startupEvent_1316706796().deploy(startupContext);
    }

    @Override
    protected void doStop() {
        // Closing the shared context is the only teardown here; none of the steps run by doStart
        // gets a separate stop call.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "config-generator";
    }
}
