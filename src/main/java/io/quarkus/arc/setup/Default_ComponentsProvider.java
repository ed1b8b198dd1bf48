/*
 * Assembles the container's startup inventory: a table of bean instances, a list of observer
 * methods, and a list of removed-bean descriptors, all packed into one Components object.
 * getComponents calls addBeans first, and each bean is built with Supplier handles to the beans it
 * depends on, fetched from the shared map. addObservers then reads that same map, so it has to run
 * afterwards. addRemovedBeans and addMoreRemovedBeans append type and qualifier descriptions to
 * one shared list, loading each Class through the thread context class loader. Any load failure is
 * rethrown unchanged through sneakyThrow.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Has no fields, so every call to getComponents builds a fresh, independent set of maps, lists and
 * bean objects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds the six collections in a fixed order and hands them to the Components constructor.
     * The call order matters: addObservers looks beans up by key, so addBeans must fill the map
     * first. The two removed-bean methods only append to their own list, so they could run in
     * either position relative to the bean steps, but their relative order fixes the order of
     * entries in removedBeans.
     */
    @Override
    public Components getComponents() {
        // Bean instances are keyed by fixed hex string identifiers. The same key is used for every
        // later lookup, so a key typed differently in a put and a get silently yields null.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        addBeans(beans);
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // Receives the filled map, not a copy, so lookups see every bean addBeans put.
        addObservers(beans, observers);
        // Handed to Components empty; no step here adds a context.
        List<InjectableContext> contexts = new ArrayList<>();
        // Also passed empty; nothing in this class puts an entry.
        Map<Class<? extends Annotation>, Set<Annotation>> transitiveBindings = new HashMap<>();
        // values() is a live view of the HashMap, not a snapshot, and its iteration order follows
        // hashing rather than insertion. Components therefore must not rely on beans appearing in
        // the order addBeans put them.
        Collection<InjectableBean<?>> beanValues = beans.values();
        List<RemovedBean> removedBeans = new ArrayList<>();
        // Fills the list with the first group of descriptors; the next call appends after them, so
        // the list keeps this two-stage order.
        addRemovedBeans(removedBeans);
        addMoreRemovedBeans(removedBeans);
        // Non-binding members of qualifiers, keyed by qualifier class name
        Map<String, Set<String>> nonbindingMembers = new HashMap<>();
        // One set per qualifier: the member names that are ignored when that qualifier is
        // compared.
        Set<String> value_0 = new HashSet<>();
        value_0.add("value");
        // Only one qualifier gets an entry, the Location qualifier, whose single member value is
        // listed.
        nonbindingMembers.put("io.quarkus.qute.Location", value_0);

        // Arguments go in the order the Components constructor expects: beans, observers,
        // contexts, transitive bindings, removed beans, non-binding members. Swapping two of the
        // same static type, such as the two maps, would still compile.
        return new Components(
        		beanValues,
        		observers,
        		contexts,
        		transitiveBindings,
        		removedBeans,
        		nonbindingMembers
        );
    }

    /**
     * Creates every bean and registers it under its key. A bean whose constructor takes
     * dependencies receives Suppliers fetched from this same map. So each dependency must be put
     * before any line that fetches it: beans.get on a missing key returns null, the cast of null
     * succeeds, and the dependent bean is built holding a null Supplier with no error at this
     * point. For example, moving the IdentitiesGenerator put below the Main_Bean line would leave
     * Main_Bean with a null second argument.
     */
    private void addBeans(Map<String, InjectableBean<?>> beans) {
        // Takes no dependencies and is put first. It is only fetched near the end, for Main_Bean.
        beans.put("85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd", new org.infinispan.images.IdentitiesGenerator_Bean());
        // These three beans take no constructor arguments. They are put early because
        // ContentTypes_Bean, EngineProducer_Bean and TemplateProducer_Bean fetch them below.
        beans.put("62c304882df3b12a298c51fbfc87f2f1a782e5f2", new io.quarkus.qute.runtime.QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean());
        beans.put("f4ff26de7527981d51c06f1c490683a0e6c6a6a7", new io.quarkus.qute.runtime.QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean());
        beans.put("de4d6dae239fe8c58d2d179d0c986c7157dd40bb", new io.quarkus.qute.runtime.QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean());
        // The cast checks at run time that the stored bean implements Supplier; a bean that did
        // not would throw ClassCastException here. The generic type argument is erased and not
        // checked.
        Supplier<io.quarkus.qute.runtime.QuteConfig> io_quarkus_qute_runtime_QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7 = (Supplier<io.quarkus.qute.runtime.QuteConfig>) beans.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7");
        beans.put("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1", new io.quarkus.qute.runtime.ContentTypes_Bean(io_quarkus_qute_runtime_QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7));
        beans.put("fd521c951f69340fe14c9191f2ddfd8b9d3465f2", new io.quarkus.arc.runtime.LaunchModeProducer_Bean());
        Supplier<io.quarkus.arc.runtime.LaunchModeProducer> io_quarkus_arc_runtime_LaunchModeProducer_fd521c951f69340fe14c9191f2ddfd8b9d3465f2 = (Supplier<io.quarkus.arc.runtime.LaunchModeProducer>) beans.get("fd521c951f69340fe14c9191f2ddfd8b9d3465f2");
        // The producer-method bean's only argument is the Supplier of its declaring bean,
        // LaunchModeProducer.
        beans.put("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2", new io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean(io_quarkus_arc_runtime_LaunchModeProducer_fd521c951f69340fe14c9191f2ddfd8b9d3465f2));
        Supplier<io.quarkus.qute.runtime.QuteRecorder.QuteContext> io_quarkus_qute_runtime_QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2 = (Supplier<io.quarkus.qute.runtime.QuteRecorder.QuteContext>) beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
        Supplier<io.quarkus.qute.runtime.QuteConfig> io_quarkus_qute_runtime_QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_8c031b6_0 = (Supplier<io.quarkus.qute.runtime.QuteConfig>) beans.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7");
        Supplier<io.quarkus.qute.runtime.QuteRuntimeConfig> io_quarkus_qute_runtime_QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb = (Supplier<io.quarkus.qute.runtime.QuteRuntimeConfig>) beans.get("de4d6dae239fe8c58d2d179d0c986c7157dd40bb");
        Supplier<io.quarkus.qute.runtime.ContentTypes> io_quarkus_qute_runtime_ContentTypes_ec928e095cf4570db60b2fe2cfcf4bb89077d7f1 = (Supplier<io.quarkus.qute.runtime.ContentTypes>) beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1");
        Supplier<io.quarkus.runtime.LaunchMode> io_quarkus_runtime_LaunchMode_58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2 = (Supplier<io.quarkus.runtime.LaunchMode>) beans.get("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2");
        beans.put("80f487c919f9e73d18568c759df63392f3e385a5", new io.quarkus.qute.runtime.EngineProducer_Bean(io_quarkus_qute_runtime_QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2, io_quarkus_qute_runtime_QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_8c031b6_0, io_quarkus_qute_runtime_QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb, io_quarkus_qute_runtime_ContentTypes_ec928e095cf4570db60b2fe2cfcf4bb89077d7f1, io_quarkus_runtime_LaunchMode_58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2));
        Supplier<io.quarkus.qute.runtime.EngineProducer> io_quarkus_qute_runtime_EngineProducer_80f487c919f9e73d18568c759df63392f3e385a5 = (Supplier<io.quarkus.qute.runtime.EngineProducer>) beans.get("80f487c919f9e73d18568c759df63392f3e385a5");
        // Same pattern as the launch-mode producer: the producer-method bean receives the Supplier
        // of the EngineProducer bean put two lines above.
        beans.put("165f12e94049de99105a7bf41d730c6e744503f2", new io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(io_quarkus_qute_runtime_EngineProducer_80f487c919f9e73d18568c759df63392f3e385a5));
        Supplier<io.quarkus.qute.Engine> io_quarkus_qute_Engine_165f12e94049de99105a7bf41d730c6e744503f2 = (Supplier<io.quarkus.qute.Engine>) beans.get("165f12e94049de99105a7bf41d730c6e744503f2");
        // These re-fetch beans already fetched for EngineProducer_Bean, under new locals for
        // TemplateProducer_Bean's own parameters; they resolve to the same objects.
        Supplier<io.quarkus.qute.runtime.QuteRecorder.QuteContext> io_quarkus_qute_runtime_QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_2392deb = (Supplier<io.quarkus.qute.runtime.QuteRecorder.QuteContext>) beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
        Supplier<io.quarkus.qute.runtime.ContentTypes> io_quarkus_qute_runtime_ContentTypes_ec928e095cf4570db60b2fe2cfcf4bb89077d7f1_0807c85 = (Supplier<io.quarkus.qute.runtime.ContentTypes>) beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1");
        beans.put("b14657d670102a2cf49f762a10493797e72fb13b", new io.quarkus.qute.runtime.TemplateProducer_Bean(io_quarkus_qute_Engine_165f12e94049de99105a7bf41d730c6e744503f2, io_quarkus_qute_runtime_QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_2392deb, io_quarkus_qute_runtime_ContentTypes_ec928e095cf4570db60b2fe2cfcf4bb89077d7f1_0807c85));
        Supplier<io.quarkus.qute.runtime.TemplateProducer> io_quarkus_qute_runtime_TemplateProducer_b14657d670102a2cf49f762a10493797e72fb13b = (Supplier<io.quarkus.qute.runtime.TemplateProducer>) beans.get("b14657d670102a2cf49f762a10493797e72fb13b");
        beans.put("84dde47640808021ecaf9678eff5bdd4191c4769", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean(io_quarkus_qute_runtime_TemplateProducer_b14657d670102a2cf49f762a10493797e72fb13b));
        Supplier<io.quarkus.qute.runtime.TemplateProducer> io_quarkus_qute_runtime_TemplateProducer_b14657d670102a2cf49f762a10493797e72fb13b_41b01fc = (Supplier<io.quarkus.qute.runtime.TemplateProducer>) beans.get("b14657d670102a2cf49f762a10493797e72fb13b");
        beans.put("e58c3a2789b51fca11fed865dc53380fdd9f7917", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean(io_quarkus_qute_runtime_TemplateProducer_b14657d670102a2cf49f762a10493797e72fb13b_41b01fc));
        Supplier<io.quarkus.qute.Template> io_quarkus_qute_Template_84dde47640808021ecaf9678eff5bdd4191c4769 = (Supplier<io.quarkus.qute.Template>) beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Supplier<io.quarkus.qute.Template> io_quarkus_qute_Template_e58c3a2789b51fca11fed865dc53380fdd9f7917 = (Supplier<io.quarkus.qute.Template>) beans.get("e58c3a2789b51fca11fed865dc53380fdd9f7917");
        Supplier<io.quarkus.qute.Template> io_quarkus_qute_Template_84dde47640808021ecaf9678eff5bdd4191c4769_0450681 = (Supplier<io.quarkus.qute.Template>) beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        // The last step of the template chain. It needs both template producer-method beans to be
        // put before it.
        beans.put("69bdd55b3c6249010963ddbf44b8655efd103542", new org.infinispan.images.ConfigGenerator_Bean(io_quarkus_qute_Template_84dde47640808021ecaf9678eff5bdd4191c4769, io_quarkus_qute_Template_e58c3a2789b51fca11fed865dc53380fdd9f7917, io_quarkus_qute_Template_84dde47640808021ecaf9678eff5bdd4191c4769_0450681));
        // Takes no dependencies; it is not fetched anywhere in this class.
        beans.put("1561479adc12c3a1af6542f0dcda3cee8179f8db", new org.infinispan.images.JavaMain_Bean());
        Supplier<org.infinispan.images.ConfigGenerator> org_infinispan_images_ConfigGenerator_69bdd55b3c6249010963ddbf44b8655efd103542 = (Supplier<org.infinispan.images.ConfigGenerator>) beans.get("69bdd55b3c6249010963ddbf44b8655efd103542");
        Supplier<org.infinispan.images.IdentitiesGenerator> org_infinispan_images_IdentitiesGenerator_85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd = (Supplier<org.infinispan.images.IdentitiesGenerator>) beans.get("85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd");
        // Main_Bean takes ConfigGenerator first and IdentitiesGenerator second, both fetched just
        // above.
        beans.put("3a05879d70f22dda092feb7523273c5c394f10fc", new org.infinispan.images.Main_Bean(org_infinispan_images_ConfigGenerator_69bdd55b3c6249010963ddbf44b8655efd103542, org_infinispan_images_IdentitiesGenerator_85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd));
        // These three no-argument beans are not fetched by any other bean here. The MessageBundles
        // and BundleContext entries are read by addObservers.
        beans.put("9756e18dce948e43b7fd922c8806e3ac0a2e0852", new io.quarkus.qute.i18n.MessageBundles_Bean());
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("b98132898322f0f81b9c7f3e6d6dafcf648b2680", new io.quarkus.qute.runtime.MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean());
    }

    /**
     * Builds three observer entries in a fixed order, and the list keeps that order. The first two
     * each take Suppliers for the MessageBundles bean and the BundleContext bean, read from the
     * filled map. If the keys were absent, for instance if this ran before addBeans, they would
     * get null Suppliers without any error here.
     */
    private void addObservers(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        Supplier<io.quarkus.qute.i18n.MessageBundles> io_quarkus_qute_i18n_MessageBundles_9756e18dce948e43b7fd922c8806e3ac0a2e0852 = (Supplier<io.quarkus.qute.i18n.MessageBundles>) beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852");
        Supplier<io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext> io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680 = (Supplier<io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext>) beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680");
        observers.add(new io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_9feeeffdb84c42f0cd3e7d7e9b8d427d1329f56e(io_quarkus_qute_i18n_MessageBundles_9756e18dce948e43b7fd922c8806e3ac0a2e0852, io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680));
        Supplier<io.quarkus.qute.i18n.MessageBundles> io_quarkus_qute_i18n_MessageBundles_9756e18dce948e43b7fd922c8806e3ac0a2e0852_684884a = (Supplier<io.quarkus.qute.i18n.MessageBundles>) beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852");
        Supplier<io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext> io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_180b081 = (Supplier<io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext>) beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680");
        observers.add(new io.quarkus.qute.i18n.MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365(io_quarkus_qute_i18n_MessageBundles_9756e18dce948e43b7fd922c8806e3ac0a2e0852_684884a, io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_180b081));
        // The third observer takes no arguments and so does not depend on the bean map.
        observers.add(new io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b());
    }

    /**
     * Appends descriptors of beans that are not in the bean map. Each descriptor gets four
     * constructor arguments: a bean kind or null, a "Class#method()" label or null, the set of
     * bean types, and a set of qualifiers or null. Each type is resolved by name at run time, so a
     * missing class or a failing static initializer stops the whole method at that point. Entries
     * appended before the failure stay in the list, but the throwable reaches getComponents, which
     * never constructs Components.
     */
    private void addRemovedBeans(List<RemovedBean> removedBeans) {
        try {
            // Every Class.forName call below uses this loader. If the thread has no context
            // loader, the null makes forName use the bootstrap loader, and it can then only find
            // platform classes.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Set<Type> types_0 = new HashSet<>();
            // The second argument, true, runs the class's static initializers during this lookup.
            // An error thrown there surfaces here and is caught below.
            Class<?> clazz_0 = Class.forName("io.smallrye.config.inject.ConfigProducer", true, tccl);
            types_0.add(clazz_0);
            // The first descriptor passes null for kind, label and qualifiers, giving only its
            // single type.
            removedBeans.add(new RemovedBeanImpl(null, null, types_0, null));
            Set<Type> types_1 = new HashSet<>();
            Class<?> clazz_1 = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, tccl);
            types_1.add(clazz_1);
            // Configuration-type descriptors like this one pass the SYNTHETIC kind, with no label
            // and no qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_1, null));
            Set<Type> types_2 = new HashSet<>();
            // The Serializable Class found here is reused by later descriptors in this method,
            // through types_5, types_9 and onward.
            Class<?> clazz_2 = Class.forName("java.io.Serializable", true, tccl);
            types_2.add(clazz_2);
            Type[] typeArguments_0 = new Type[1];
            Class<?> clazz_3 = Class.forName("java.lang.Character", true, tccl);
            typeArguments_0[0] = clazz_3;
            Class<?> clazz_4 = Class.forName("java.lang.Comparable", true, tccl);
            // Builds Comparable<Character>: the raw Comparable class plus a one-element argument
            // array holding Character. The set for this producer then holds Serializable,
            // Comparable<Character> and Character itself.
            ParameterizedType parameterizedType_0 = new ParameterizedTypeImpl(clazz_4, typeArguments_0);
            types_2.add(parameterizedType_0);
            types_2.add(clazz_3);
            Set<Annotation> qualifiers_0 = new HashSet<>();
            // One qualifier literal instance is shared by every ConfigProperty-qualified
            // descriptor in this method. Each descriptor still gets its own HashSet containing
            // that instance.
            ConfigProperty_Shared_AnnotationLiteral ConfigProperty_Shared_AnnotationLiteral_0 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers_0.add(ConfigProperty_Shared_AnnotationLiteral_0);
            // A producer-method descriptor names its method in the label, and passes the type set
            // and qualifier set built just above.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types_2, qualifiers_0));
            Set<Type> types_3 = new HashSet<>();
            Class<?> clazz_5 = Class.forName("org.eclipse.microprofile.config.ConfigValue", true, tccl);
            types_3.add(clazz_5);
            Class<?> clazz_6 = Class.forName("io.smallrye.config.ConfigValue", true, tccl);
            types_3.add(clazz_6);
            Set<Annotation> qualifiers_1 = new HashSet<>();
            qualifiers_1.add(ConfigProperty_Shared_AnnotationLiteral_0);
            // This descriptor lists two ConfigValue types, from two different packages, in one
            // set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types_3, qualifiers_1));
            Set<Type> types_4 = new HashSet<>();
            Class<?> clazz_7 = Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, tccl);
            types_4.add(clazz_7);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_4, null));
            Set<Type> types_5 = new HashSet<>();
            types_5.add(clazz_2);
            Class<?> clazz_8 = Class.forName("java.lang.String", true, tccl);
            types_5.add(clazz_8);
            Class<?> clazz_9 = Class.forName("java.lang.CharSequence", true, tccl);
            types_5.add(clazz_9);
            Type[] typeArguments_1 = new Type[1];
            typeArguments_1[0] = clazz_8;
            ParameterizedType parameterizedType_1 = new ParameterizedTypeImpl(clazz_4, typeArguments_1);
            types_5.add(parameterizedType_1);
            Set<Annotation> qualifiers_2 = new HashSet<>();
            qualifiers_2.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()", types_5, qualifiers_2));
            Set<Type> types_6 = new HashSet<>();
            Class<?> clazz_10 = Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, tccl);
            types_6.add(clazz_10);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_6, null));
            Set<Type> types_7 = new HashSet<>();
            Class<?> clazz_11 = Class.forName("java.util.OptionalInt", true, tccl);
            // The Optional-primitive descriptors list a single type each and no Serializable or
            // Comparable entries.
            types_7.add(clazz_11);
            Set<Annotation> qualifiers_3 = new HashSet<>();
            qualifiers_3.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types_7, qualifiers_3));
            Set<Type> types_8 = new HashSet<>();
            Class<?> clazz_12 = Class.forName("java.util.OptionalDouble", true, tccl);
            types_8.add(clazz_12);
            Set<Annotation> qualifiers_4 = new HashSet<>();
            qualifiers_4.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types_8, qualifiers_4));
            Set<Type> types_9 = new HashSet<>();
            Class<?> clazz_13 = Class.forName("java.lang.Number", true, tccl);
            // The numeric descriptors (Double, Float, Long, Byte, Short) all reuse this Number
            // Class together with Serializable, plus their own wrapper class and Comparable of it.
            types_9.add(clazz_13);
            types_9.add(clazz_2);
            Class<?> clazz_14 = Class.forName("java.lang.Double", true, tccl);
            types_9.add(clazz_14);
            Type[] typeArguments_2 = new Type[1];
            typeArguments_2[0] = clazz_14;
            ParameterizedType parameterizedType_2 = new ParameterizedTypeImpl(clazz_4, typeArguments_2);
            types_9.add(parameterizedType_2);
            Set<Annotation> qualifiers_5 = new HashSet<>();
            qualifiers_5.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types_9, qualifiers_5));
            Set<Type> types_10 = new HashSet<>();
            types_10.add(clazz_13);
            types_10.add(clazz_2);
            Type[] typeArguments_3 = new Type[1];
            Class<?> clazz_15 = Class.forName("java.lang.Float", true, tccl);
            typeArguments_3[0] = clazz_15;
            ParameterizedType parameterizedType_3 = new ParameterizedTypeImpl(clazz_4, typeArguments_3);
            types_10.add(parameterizedType_3);
            types_10.add(clazz_15);
            Set<Annotation> qualifiers_6 = new HashSet<>();
            qualifiers_6.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types_10, qualifiers_6));
            Set<Type> types_11 = new HashSet<>();
            types_11.add(clazz_13);
            types_11.add(clazz_2);
            Type[] typeArguments_4 = new Type[1];
            Class<?> clazz_16 = Class.forName("java.lang.Long", true, tccl);
            typeArguments_4[0] = clazz_16;
            ParameterizedType parameterizedType_4 = new ParameterizedTypeImpl(clazz_4, typeArguments_4);
            types_11.add(parameterizedType_4);
            types_11.add(clazz_16);
            Set<Annotation> qualifiers_7 = new HashSet<>();
            qualifiers_7.add(ConfigProperty_Shared_AnnotationLiteral_0);
            // The label differs in style from the neighbouring produce… labels, but it is built
            // the same way.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types_11, qualifiers_7));
            Set<Type> types_12 = new HashSet<>();
            types_12.add(clazz_2);
            Class<?> clazz_17 = Class.forName("org.eclipse.microprofile.config.Config", true, tccl);
            types_12.add(clazz_17);
            Class<?> clazz_18 = Class.forName("io.smallrye.config.SmallRyeConfig", true, tccl);
            types_12.add(clazz_18);
            // Unlike the other producer descriptors, this one passes null for qualifiers, so no
            // qualifier literal is attached.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()", types_12, null));
            Set<Type> types_13 = new HashSet<>();
            Type[] typeArguments_5 = new Type[1];
            Class<?> clazz_19 = Class.forName("java.lang.Byte", true, tccl);
            typeArguments_5[0] = clazz_19;
            ParameterizedType parameterizedType_5 = new ParameterizedTypeImpl(clazz_4, typeArguments_5);
            types_13.add(parameterizedType_5);
            types_13.add(clazz_13);
            types_13.add(clazz_2);
            types_13.add(clazz_19);
            Set<Annotation> qualifiers_8 = new HashSet<>();
            qualifiers_8.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types_13, qualifiers_8));
            Set<Type> types_14 = new HashSet<>();
            types_14.add(clazz_13);
            types_14.add(clazz_2);
            Class<?> clazz_20 = Class.forName("java.lang.Short", true, tccl);
            types_14.add(clazz_20);
            Type[] typeArguments_6 = new Type[1];
            typeArguments_6[0] = clazz_20;
            ParameterizedType parameterizedType_6 = new ParameterizedTypeImpl(clazz_4, typeArguments_6);
            types_14.add(parameterizedType_6);
            Set<Annotation> qualifiers_9 = new HashSet<>();
            qualifiers_9.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types_14, qualifiers_9));
            Set<Type> types_15 = new HashSet<>();
            Class<?> clazz_21 = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, tccl);
            types_15.add(clazz_21);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_15, null));
            Set<Type> types_16 = new HashSet<>();
            Class<?> clazz_22 = Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, tccl);
            types_16.add(clazz_22);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_16, null));
            Set<Type> types_17 = new HashSet<>();
            Class<?> clazz_23 = Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, tccl);
            types_17.add(clazz_23);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_17, null));
            Set<Type> types_18 = new HashSet<>();
            Class<?> clazz_24 = Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, tccl);
            types_18.add(clazz_24);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_18, null));
            Set<Type> types_19 = new HashSet<>();
            Class<?> clazz_25 = Class.forName("java.util.OptionalLong", true, tccl);
            types_19.add(clazz_25);
            Set<Annotation> qualifiers_10 = new HashSet<>();
            qualifiers_10.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types_19, qualifiers_10));
            Set<Type> types_20 = new HashSet<>();
            Class<?> clazz_26 = Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, tccl);
            types_20.add(clazz_26);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_20, null));
            Set<Type> types_21 = new HashSet<>();
            Type[] typeArguments_7 = new Type[1];
            Type[] typeArguments_9 = new Type[1];
            // The Object class here is the only element of the bound array given to the type
            // variable T.
            Class<?> clazz_27 = Class.forName("java.lang.Object", true, tccl);
            typeArguments_9[0] = clazz_27;
            // This single TypeVariable instance is shared by the Iterable, Collection, Set, List
            // and Supplier parameterizations below.
            TypeVariable<?> typeVariable_0 = new TypeVariableImpl("T", typeArguments_9);
            typeArguments_7[0] = typeVariable_0;
            Class<?> clazz_28 = Class.forName("java.lang.Iterable", true, tccl);
            ParameterizedType parameterizedType_7 = new ParameterizedTypeImpl(clazz_28, typeArguments_7);
            types_21.add(parameterizedType_7);
            Type[] typeArguments_8 = new Type[1];
            typeArguments_8[0] = typeVariable_0;
            Class<?> clazz_29 = Class.forName("java.util.Collection", true, tccl);
            ParameterizedType parameterizedType_8 = new ParameterizedTypeImpl(clazz_29, typeArguments_8);
            types_21.add(parameterizedType_8);
            Type[] typeArguments_10 = new Type[1];
            typeArguments_10[0] = typeVariable_0;
            Class<?> clazz_30 = Class.forName("java.util.Set", true, tccl);
            ParameterizedType parameterizedType_9 = new ParameterizedTypeImpl(clazz_30, typeArguments_10);
            types_21.add(parameterizedType_9);
            Set<Annotation> qualifiers_11 = new HashSet<>();
            qualifiers_11.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types_21, qualifiers_11));
            Set<Type> types_22 = new HashSet<>();
            types_22.add(parameterizedType_7);
            types_22.add(parameterizedType_8);
            Type[] typeArguments_11 = new Type[1];
            typeArguments_11[0] = typeVariable_0;
            Class<?> clazz_31 = Class.forName("java.util.List", true, tccl);
            ParameterizedType parameterizedType_10 = new ParameterizedTypeImpl(clazz_31, typeArguments_11);
            // So the List descriptor holds Iterable<T>, Collection<T> and List<T>, mirroring the
            // Set descriptor's three types.
            types_22.add(parameterizedType_10);
            Set<Annotation> qualifiers_12 = new HashSet<>();
            qualifiers_12.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types_22, qualifiers_12));
            Set<Type> types_23 = new HashSet<>();
            Class<?> clazz_32 = Class.forName("io.quarkus.runtime.TlsConfig", true, tccl);
            types_23.add(clazz_32);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_23, null));
            Set<Type> types_24 = new HashSet<>();
            Class<?> clazz_33 = Class.forName("io.quarkus.runtime.logging.LogConfig", true, tccl);
            types_24.add(clazz_33);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_24, null));
            Set<Type> types_25 = new HashSet<>();
            Class<?> clazz_34 = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, tccl);
            types_25.add(clazz_34);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_25, null));
            Set<Type> types_26 = new HashSet<>();
            types_26.add(clazz_2);
            Class<?> clazz_35 = Class.forName("java.lang.Boolean", true, tccl);
            types_26.add(clazz_35);
            Type[] typeArguments_12 = new Type[1];
            typeArguments_12[0] = clazz_35;
            ParameterizedType parameterizedType_11 = new ParameterizedTypeImpl(clazz_4, typeArguments_12);
            types_26.add(parameterizedType_11);
            Set<Annotation> qualifiers_13 = new HashSet<>();
            qualifiers_13.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceBooleanConfigProperty()", types_26, qualifiers_13));
            Set<Type> types_27 = new HashSet<>();
            Class<?> clazz_36 = Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, tccl);
            types_27.add(clazz_36);
            // Like the first entry, this passes only a type and leaves kind, label and qualifiers
            // null.
            removedBeans.add(new RemovedBeanImpl(null, null, types_27, null));
            Set<Type> types_28 = new HashSet<>();
            Class<?> clazz_37 = Class.forName("io.quarkus.runtime.LiveReloadConfig", true, tccl);
            types_28.add(clazz_37);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_28, null));
            Set<Type> types_29 = new HashSet<>();
            Type[] typeArguments_13 = new Type[1];
            typeArguments_13[0] = typeVariable_0;
            Class<?> clazz_38 = Class.forName("java.util.function.Supplier", true, tccl);
            ParameterizedType parameterizedType_12 = new ParameterizedTypeImpl(clazz_38, typeArguments_13);
            // Supplier<T> reuses the same T as the collection descriptors above.
            types_29.add(parameterizedType_12);
            Set<Annotation> qualifiers_14 = new HashSet<>();
            qualifiers_14.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types_29, qualifiers_14));
        } catch (Throwable t) {
            // Because sneakyThrow returns a RuntimeException type, the compiler accepts this
            // throw. The original throwable propagates unchanged, with no wrapping, even when it
            // is a checked exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Continues the same list of removed-bean descriptors, using the same four-argument pattern as
     * addRemovedBeans. Locals from that method are out of scope here, so any class or literal
     * needed again is looked up or built anew.
     */
    private void addMoreRemovedBeans(List<RemovedBean> removedBeans) {
        try {
            // The context loader is read again. If another thread's actions changed it between the
            // two methods, the second batch would resolve through whichever loader is current now.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Set<Type> types_30 = new HashSet<>();
            Class<?> clazz_39 = Class.forName("io.quarkus.runtime.ApplicationConfig", true, tccl);
            types_30.add(clazz_39);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_30, null));
            Set<Type> types_31 = new HashSet<>();
            // This repeats the Serializable lookup from addRemovedBeans because that method's
            // local is not visible here.
            Class<?> clazz_40 = Class.forName("java.io.Serializable", true, tccl);
            types_31.add(clazz_40);
            Class<?> clazz_41 = Class.forName("org.jboss.logging.BasicLogger", true, tccl);
            types_31.add(clazz_41);
            Class<?> clazz_42 = Class.forName("org.jboss.logging.Logger", true, tccl);
            types_31.add(clazz_42);
            Set<Annotation> qualifiers_15 = new HashSet<>();
            // One logger-name literal, added only to this descriptor's qualifier set.
            LoggerName_Shared_AnnotationLiteral LoggerName_Shared_AnnotationLiteral_0 = new LoggerName_Shared_AnnotationLiteral("");
            qualifiers_15.add(LoggerName_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types_31, qualifiers_15));
            Set<Type> types_32 = new HashSet<>();
            Class<?> clazz_43 = Class.forName("io.quarkus.runtime.ConfigConfig", true, tccl);
            types_32.add(clazz_43);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_32, null));
            Set<Type> types_33 = new HashSet<>();
            Type[] typeArguments_14 = new Type[1];
            Type[] typeArguments_16 = new Type[1];
            Class<?> clazz_44 = Class.forName("java.lang.Object", true, tccl);
            typeArguments_16[0] = clazz_44;
            // This is a new T variable with the same name and bound as the one in addRemovedBeans.
            // It is a separate object, and it is used only for Optional<T> here.
            TypeVariable<?> typeVariable_1 = new TypeVariableImpl("T", typeArguments_16);
            typeArguments_14[0] = typeVariable_1;
            Class<?> clazz_45 = Class.forName("java.util.Optional", true, tccl);
            ParameterizedType parameterizedType_13 = new ParameterizedTypeImpl(clazz_45, typeArguments_14);
            types_33.add(parameterizedType_13);
            Set<Annotation> qualifiers_16 = new HashSet<>();
            // A fresh literal built with the same two arguments as the one in addRemovedBeans. It
            // serves the remaining ConfigProperty-qualified descriptors in this method.
            ConfigProperty_Shared_AnnotationLiteral ConfigProperty_Shared_AnnotationLiteral_0 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers_16.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types_33, qualifiers_16));
            Set<Type> types_34 = new HashSet<>();
            // getSimpleLogger gets the same three types as getLoggerWithCustomName above, but null
            // qualifiers instead of the logger-name literal.
            types_34.add(clazz_40);
            types_34.add(clazz_41);
            types_34.add(clazz_42);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types_34, null));
            Set<Type> types_35 = new HashSet<>();
            Class<?> clazz_46 = Class.forName("javax.enterprise.context.control.RequestContextController", true, tccl);
            types_35.add(clazz_46);
            Class<?> clazz_47 = Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, tccl);
            types_35.add(clazz_47);
            // Like the other null-kind entries, only types are given. This one has two: the
            // request-context controller interface and its injectable implementation.
            removedBeans.add(new RemovedBeanImpl(null, null, types_35, null));
            Set<Type> types_36 = new HashSet<>();
            // Map takes two type arguments, so this array has length two: K in slot 0 and V in
            // slot 1, each bounded by Object.
            Type[] typeArguments_15 = new Type[2];
            Type[] typeArguments_17 = new Type[1];
            typeArguments_17[0] = clazz_44;
            TypeVariable<?> typeVariable_2 = new TypeVariableImpl("K", typeArguments_17);
            typeArguments_15[0] = typeVariable_2;
            Type[] typeArguments_18 = new Type[1];
            typeArguments_18[0] = clazz_44;
            TypeVariable<?> typeVariable_3 = new TypeVariableImpl("V", typeArguments_18);
            typeArguments_15[1] = typeVariable_3;
            Class<?> clazz_48 = Class.forName("java.util.Map", true, tccl);
            ParameterizedType parameterizedType_14 = new ParameterizedTypeImpl(clazz_48, typeArguments_15);
            types_36.add(parameterizedType_14);
            Set<Annotation> qualifiers_17 = new HashSet<>();
            qualifiers_17.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types_36, qualifiers_17));
            Set<Type> types_37 = new HashSet<>();
            Class<?> clazz_49 = Class.forName("java.lang.Integer", true, tccl);
            types_37.add(clazz_49);
            Class<?> clazz_50 = Class.forName("java.lang.Number", true, tccl);
            types_37.add(clazz_50);
            types_37.add(clazz_40);
            Type[] typeArguments_19 = new Type[1];
            typeArguments_19[0] = clazz_49;
            // Comparable is looked up again because the Class from addRemovedBeans is out of
            // scope. Here it is parameterized with Integer for the last descriptor.
            Class<?> clazz_51 = Class.forName("java.lang.Comparable", true, tccl);
            ParameterizedType parameterizedType_15 = new ParameterizedTypeImpl(clazz_51, typeArguments_19);
            types_37.add(parameterizedType_15);
            Set<Annotation> qualifiers_18 = new HashSet<>();
            qualifiers_18.add(ConfigProperty_Shared_AnnotationLiteral_0);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getIntegerValue()", types_37, qualifiers_18));
        } catch (Throwable t) {
            // Same rethrow as in addRemovedBeans. A failure here leaves the first batch and any
            // partial second batch in the list, but Components is never built.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and thrown leaves
        // as itself. Callers don't name T, so the compiler infers RuntimeException, which is why
        // no throws clause is needed. The method never returns normally. Its RuntimeException
        // return type only lets callers write "throw sneakyThrow(t)", so the compiler sees that
        // path end.
        throw (T) thrown;
    }

}
