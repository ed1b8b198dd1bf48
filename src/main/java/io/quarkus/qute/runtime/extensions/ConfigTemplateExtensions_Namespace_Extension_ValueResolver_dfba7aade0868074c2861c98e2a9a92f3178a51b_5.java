/*
 * Answers config:name with no arguments, such as config:foo, by calling
 * ConfigTemplateExtensions.getConfigProperty with the name as written. Any call with arguments
 * gets not-found, so config:property(x) is never served here.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;

import java.util.concurrent.CompletionStage;

/**
 * Resolves "config:anyName" (no arguments) with ConfigTemplateExtensions.getConfigProperty.
 */
public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5 implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "config";
    }

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // Rejects every argument list, including the single one that the other config resolver
        // needs.
        if (context.getParams().size() != 0) {
            return Results.notFound(context);
        }
        // Runs synchronously, and anything getConfigProperty throws leaves resolve directly.
        return CompletedStage
                .of(ConfigTemplateExtensions.getConfigProperty(context.getName()));
    }
}
