/*
 * The outcome of one check: which test, its status and labelled detail rows. Serialized as
 * {"test":…, "status":…, "details":[…]}; details is optional and defaults to an empty list.
 */
package com.raldevex.diagctrl.data.diag;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.Flow;
import unnamed.GeneratedDescriptor;
import unnamed.SerializerArrays;
import unnamed.TestCategory;
import unnamed.TestStatus;
import unnamed.UnknownElementException;

/**
 * All three fields are final and non-null; equals compares test and status by reference and
 * details by list content.
 */
public final class TestResult {
    public static final Companion Companion = new Companion();
    public final TestCategory test;
    public final TestStatus status;
    public final List<Detail> details;

    public TestResult(TestCategory test, TestStatus status, List<Detail> details) {
        // Objects.requireNonNull throws NullPointerException on null; the list is stored as given,
        // not copied.
        this.test = Objects.requireNonNull(test);
        this.status = Objects.requireNonNull(status);
        this.details = Objects.requireNonNull(details);
    }

    public TestResult(TestCategory test, TestStatus status) {
        // List.of() is an immutable empty list, the same default the serializer uses when
        // "details" is absent.
        this(test, status, List.of());
    }

    /** The Kotlin defaults form; the mask is always 24 and changes nothing. */
    public TestResult(TestCategory test, TestStatus status, List details, int mask) {
        this(test, status, (List<Detail>) details);
    }

    /** The hint row labelled noteLabel if there is one, else the first row as "label: value". */
    public String summary(String noteLabel) {
        // The first row whose label equals noteLabel wins, even if later rows share that label.
        for (Detail detail : details) {
            if (detail.label.equals(noteLabel)) {
                return detail.value;
            }
        }
        // Null only when there are no rows. With rows ("Level", "80%") and ("Note", "ok"),
        // noteLabel "Note" gives "ok" and noteLabel "Hint" gives "Level: 80%".
        return details.isEmpty() ? null : details.get(0).label + ": " + details.get(0).value;
    }

    public String scoreLabel(String noteLabel) {
        // Returns exactly what summary returns for the same label.
        return summary(noteLabel);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestResult && test == ((TestResult) other).test
                && status == ((TestResult) other).status && details.equals(((TestResult) other).details);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares.
        return Objects.hash(test, status, details);
    }

    @Override
    public String toString() {
        return "TestResult(test=" + test + ", status=" + status + ", details=" + details + ")";
    }

    /**
     * Element 0 is test, 1 status, 2 details; only details may be absent.
     */
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.diagctrl.data.diag.TestResult", INSTANCE, 3);
            serialDesc.addElement("test", false);
            serialDesc.addElement("status", false);
            serialDesc.addElement("details", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY_SERIALIZERS;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // test and status use the serializers their own types expose through lazySerializer;
            // details uses a list of Detail serializers.
            return new KSerializer[]{(KSerializer) TestCategory.lazySerializer.getValue(),
                    (KSerializer) TestStatus.lazySerializer.getValue(),
                    BuiltinSerializersKt.ListSerializer(Detail.$serializer.INSTANCE)};
        }

        public TestResult deserialize(Decoder decoder) {
            KSerializer[] children = childSerializers();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            TestCategory test = null;
            TestStatus status = null;
            // Starting at the empty list makes a missing "details" key decode to an empty list
            // rather than null, which the constructor would reject.
            List<Detail> details = List.of();
            // Runs until decodeElementIndex returns -1; any index but 0, 1 or 2 throws
            // UnknownElementException.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    test = (TestCategory) input.decodeSerializableElement(descriptor, 0, children[0], test);
                } else if (index == 1) {
                    status = (TestStatus) input.decodeSerializableElement(descriptor, 1, children[1], status);
                } else if (index == 2) {
                    details = (List<Detail>) input.decodeSerializableElement(descriptor, 2, children[2], details);
                } else {
                    throw new UnknownElementException(index);
                }
                // Each decoded index sets its bit: test 1, status 2, details 4.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // 3 requires both test and status. Input with only "test" and "details" gives seen =
            // 5, and 5 & 3 = 1, so decoding fails; details never counts toward the check.
            if ((seen & 3) != 3) {
                Flow.throwMissingFieldException(seen, 3, descriptor);
                throw null;
            }
            return new TestResult(test, status, details);
        }

        public void serialize(Encoder encoder, Object value) {
            TestResult result = (TestResult) value;
            KSerializer[] children = childSerializers();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, children[0], result.test);
            output.encodeSerializableElement(descriptor, 1, children[1], result.status);
            // An empty details list is left out unless the encoder asks for defaults; decoding
            // restores it as List.of(), and list equality is by content, so the decoded result
            // still equals the original.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !result.details.isEmpty()) {
                output.encodeSerializableElement(descriptor, 2, children[2], result.details);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
