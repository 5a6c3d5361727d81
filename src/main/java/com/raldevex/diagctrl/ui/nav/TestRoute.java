/*
 * Names a test with a string and carries a guided flag, serialized as two elements in which test
 * is required and guided may be left out. The Companion returns the single nested serializer.
 * Encoding always writes test, but writes guided only when it is true or the encoder asks for
 * defaults. Decoding reads a missing guided as false, so a route written without it reads back
 * equal to the original.
 */
package com.raldevex.diagctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.ClassSerializer;
import unnamed.DeviceStatus;
import unnamed.Flow;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializerArrays;
import unnamed.StringValueSerializer;
import unnamed.UnknownElementException;

@SerializableClass
public final class TestRoute {
    public static final Companion Companion = new Companion();
    public boolean guided;
    public String test;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public String toString() {
        return "TestRoute(test=" + this.test + ", guided=" + this.guided + ")";
    }

    public int hashCode() {
        // Mixes the hash of test with Boolean.hashCode of guided using the multiplier 31, which
        // agrees with equals checking test first and then guided.
        return (this.test.hashCode() * 31) + Boolean.hashCode(this.guided);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestRoute)) {
            return false;
        }
        TestRoute testRoute = (TestRoute) other;
        if (DeviceStatus.areEqual(this.test, testRoute.test)) {
            return this.guided == testRoute.guided;
        }
        return false;
    }

    public TestRoute(String test, boolean guided) {
        // Throws a NullPointerException for a null test, while guided, a primitive, needs no
        // check.
        test.getClass();
        this.test = test;
        this.guided = guided;
    }

    @GeneratedCode
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.diagctrl.ui.nav.TestRoute", INSTANCE, 2);
            serialDesc.addElement("test", false);
            // guided is added with true and test with false, matching how the code below treats
            // guided as optional and test as required.
            serialDesc.addElement("guided", true);
            descriptor = serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
        }

        public TestRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            // one bit per element that was read
            int seen = 0;
            boolean guided = false;
            String test = null;
            while (reading) {
                // Elements may come in either order and a repeated index overwrites the earlier
                // value. An index of -1 stops the loop, and any other unknown index aborts
                // decoding.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    test = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    guided = input.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            input.endStructure(descriptor);
            // Only the test bit is required. Seen 1 or 3 passes, while seen 2 (guided without
            // test) gives 2 & 1 = 0 and fails with a missing-field error.
            if (1 != (seen & 1)) {
                Flow.throwMissingFieldException(seen, 1, INSTANCE.getDescriptor());
                throw null;
            }
            TestRoute route = new TestRoute();
            route.test = test;
            // "guided" is optional and defaults to false
            if ((seen & 2) == 0) {
                route.guided = false;
            } else {
                route.guided = guided;
            }
            // Orders the field stores before later stores, such as publishing the route.
            VarHandle.storeStoreFence();
            return route;
        }

        public void serialize(Encoder encoder, TestRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String test = value.test;
            boolean guided = value.guided;
            output.encodeStringElement(descriptor, 0, test);
            // With guided false and no request for defaults, only test is written. For example,
            // TestRoute("x", false) encodes one element and decodes back with guided false through
            // the default above.
            if (output.shouldEncodeElementDefault(descriptor, 1) || guided) {
                output.encodeBooleanElement(descriptor, 1, guided);
            }
            output.endStructure(descriptor);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface call. A non-TestRoute argument fails with a
            // ClassCastException.
            serialize(encoder, (TestRoute) value);
        }
    }

    public TestRoute() {
    }
}
