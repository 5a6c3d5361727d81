/*
 * One saved diagnostics report: the device, who tested, when, and the results of one run. createdAt
 * (epoch ms) is also the report's id. reports.json holds a list of these; the five nullable strings
 * are optional elements, absent when null.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ClassSerializer;
import unnamed.Flow;
import unnamed.GeneratedDescriptor;
import unnamed.SerializerArrays;
import unnamed.TestStatus;
import unnamed.UnknownElementException;

/**
 * Every field is public and final, so a changed report is a new object, as withCreatedAt shows.
 * deviceName, deviceDetails and results must be non-null; the five trailing strings may be null.
 */
public final class Report {
    /**
     * Gives Kotlin-style access to the serializer: Report.Companion.serializer() returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final long createdAt;
    public final String deviceName;
    public final List<Detail> deviceDetails;
    public final List<TestResult> results;
    public final String header;
    public final String testerName;
    public final String footerNote;
    public final String notes;
    public final String appVersion;

    public Report(long createdAt, String deviceName, List<Detail> deviceDetails, List<TestResult> results,
                  String header, String testerName, String footerNote, String notes, String appVersion) {
        this.createdAt = createdAt;
        // Objects.requireNonNull throws NullPointerException on null and returns the same
        // reference, so both lists are stored as passed, not copied; a caller that later mutates
        // one changes this report.
        this.deviceName = Objects.requireNonNull(deviceName);
        this.deviceDetails = Objects.requireNonNull(deviceDetails);
        this.results = Objects.requireNonNull(results);
        this.header = header;
        this.testerName = testerName;
        this.footerNote = footerNote;
        this.notes = notes;
        this.appVersion = appVersion;
    }

    /** The same report under another id. */
    public Report withCreatedAt(long createdAt) {
        // Only the id changes; the new report holds the very same lists and strings as this one.
        return new Report(createdAt, deviceName, deviceDetails, results, header, testerName, footerNote, notes, appVersion);
    }

    /**
     * Counts only FAIL results. For statuses PASS, FAIL, PASS this gives 1 and passCount gives 2;
     * an empty results list gives 0 for both.
     */
    public int problemCount() {
        return count(TestStatus.FAIL);
    }

    public int passCount() {
        return count(TestStatus.PASS);
    }

    private int count(TestStatus status) {
        int count = 0;
        for (TestResult result : results) {
            // Statuses are compared by reference with ==, not with equals.
            if (result.status == status) {
                count++;
            }
        }
        return count;
    }

    /**
     * This order is the serializer's element order: NAMES, childSerializers and serialize all
     * index this array, and the constructor takes the same order. createdAt is boxed to a Long.
     */
    private Object[] values() {
        return new Object[]{createdAt, deviceName, deviceDetails, results, header, testerName, footerNote, notes, appVersion};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares element by element with equals, so lists compare by content, two
        // null strings count as equal, and reports differing only in createdAt are not equal.
        return other instanceof Report && java.util.Arrays.equals(values(), ((Report) other).values());
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, keeping the two consistent.
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // Only the id, device name and results appear; the details and the five strings are left
        // out.
        return "Report(createdAt=" + createdAt + ", deviceName=" + deviceName + ", results=" + results + ")";
    }

    /**
     * Reads and writes the nine elements by index 0 to 8 in the order of NAMES.
     */
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private static final String[] NAMES = {"createdAt", "deviceName", "deviceDetails", "results",
                "header", "testerName", "footerNote", "notes", "appVersion"};

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.diagctrl.data.diag.Report", INSTANCE, 9);
            for (int i = 0; i < NAMES.length; i++) {
                // The flag is true from index 4 on, so header, testerName, footerNote, notes and
                // appVersion are the optional elements and the first four are required.
                serialDesc.addElement(NAMES[i], i >= 4);
            }
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        /**
         * Report has no type parameters.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY_SERIALIZERS;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // One nullable string serializer serves all five optional strings; the array is built
            // anew on each call, once per deserialize or serialize.
            KSerializer<String> text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BuiltinSerializersKt.ListSerializer(Detail.$serializer.INSTANCE),
                    BuiltinSerializersKt.ListSerializer(TestResult.$serializer.INSTANCE),
                    text, text, text, text, text};
        }

        public Report deserialize(Decoder decoder) {
            // Elements may arrive in any order; each decoded value goes into the slot of its
            // index, and each index sets its bit in seen.
            KSerializer[] children = childSerializers();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object[] values = new Object[9];
            int seen = 0;
            // The loop ends when decodeElementIndex returns -1, the end of the structure.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                // Any other index outside 0 to 8, negative ones included, stops decoding with
                // UnknownElementException.
                if (index < 0 || index > 8) {
                    throw new UnknownElementException(index);
                }
                // A repeated element replaces its slot; the slot's earlier value is passed as the
                // previous value.
                values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // 15 is bits 0 to 3, the four required elements. A reports.json entry with the other
            // three but no "results" gives seen = 7, and 7 & 15 = 7, not 15, so decoding fails;
            // absent optional strings just stay null.
            if ((seen & 15) != 15) {
                Flow.throwMissingFieldException(seen, 15, descriptor);
                // throw null closes the branch; if the call above ever returned, a
                // NullPointerException would follow, so no report is built with a required element
                // missing.
                throw null;
            }
            // Slot 0 is unboxed from Long; the required slots are filled because of the check
            // above, and unset optional slots pass null.
            return new Report((Long) values[0], (String) values[1], (List<Detail>) values[2], (List<TestResult>) values[3],
                    (String) values[4], (String) values[5], (String) values[6], (String) values[7], (String) values[8]);
        }

        public void serialize(Encoder encoder, Object value) {
            Object[] values = ((Report) value).values();
            KSerializer[] children = childSerializers();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < values.length; i++) {
                // Elements 0 to 3 are always written. A null optional string is skipped unless the
                // encoder asks for defaults, so a report with only notes set writes five keys;
                // decoding restores skipped strings as null, keeping equals true after a round
                // trip.
                if (i < 4 || values[i] != null || output.shouldEncodeElementDefault(descriptor, i)) {
                    output.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
                }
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
