/*
 * Wraps one JSON primitive, a Boolean, Number or String, and converts it on request: strings can
 * be read as numbers through LazyNumber, numbers as text or BigInteger. equals compares numbers by
 * value, not by class.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonSerializable {
	public final Serializable value;

	/**
	 * Each constructor rejects null with a NullPointerException, so values built here are never
	 * null.
	 */
	public PrimitiveValue(Boolean bool) {
		Objects.requireNonNull(bool);
		this.value = bool;
	}

	public PrimitiveValue(Number number) {
		Objects.requireNonNull(number);
		this.value = number;
	}

	public PrimitiveValue(String str) {
		Objects.requireNonNull(str);
		this.value = str;
	}

	/**
	 * Only BigInteger, Long, Integer, Short and Byte count; Double, Float, BigDecimal and a string
	 * of digits do not.
	 */
	public static boolean isIntegral(PrimitiveValue primitiveValue) {
		Object obj = primitiveValue.value;
		if (!(obj instanceof Number)) {
			return false;
		}
		Number number = (Number) obj;
		if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
			return true;
		}
		return false;
	}

	/**
	 * A String value comes back as a LazyNumber over the same text, parsed only when a numeric
	 * accessor is called; a Boolean value goes to ErrorReporter.fail.
	 */
	public final Number getNumber() {
		Object obj = this.value;
		if (obj instanceof Number) {
			return (Number) obj;
		}
		if (obj instanceof String) {
			return new LazyNumber((String) obj);
		}
		ErrorReporter.fail("Primitive is neither a number nor a string");
		return null;
	}

	public final String getAsString() {
		Object obj = this.value;
		if (obj instanceof String) {
			return (String) obj;
		}
		if (obj instanceof Number) {
			return getNumber().toString();
		}
		if (obj instanceof Boolean) {
			return obj.toString();
		}
		throw new AssertionError("Unexpected value type: " + obj.getClass());
	}

	/**
	 * Integral values other than BigInteger convert through longValue; anything else is parsed
	 * from its text after NumberParsing.checkNumberString, and text with a fraction, such as "5.0"
	 * from a Double, is rejected by new BigInteger.
	 */
	public final BigInteger getAsBigInteger() {
		Object obj = this.value;
		if (obj instanceof BigInteger) {
			return (BigInteger) obj;
		}
		if (isIntegral(this)) {
			return BigInteger.valueOf(getNumber().longValue());
		}
		String asString = getAsString();
		NumberParsing.checkNumberString(asString);
		return new BigInteger(asString);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || PrimitiveValue.class != obj.getClass()) {
			return false;
		}
		PrimitiveValue primitiveValue = (PrimitiveValue) obj;
		Object obj2 = primitiveValue.value;
		Object obj3 = this.value;
		if (obj3 == null) {
			if (obj2 == null) {
				return true;
			}
		} else if (isIntegral(this) && isIntegral(primitiveValue)) {
			// If either side is a BigInteger, both compare as BigIntegers, keeping precision
			// beyond the long range; otherwise Integer 5 and Long 5 match through longValue.
			if ((obj3 instanceof BigInteger) || (obj2 instanceof BigInteger)) {
				return getAsBigInteger().equals(primitiveValue.getAsBigInteger());
			}
			if (getNumber().longValue() == primitiveValue.getNumber().longValue()) {
				return true;
			}
		} else if (!(obj3 instanceof Number) || !(obj2 instanceof Number)) {
			return obj3.equals(obj2);
		} else if (obj3 instanceof BigDecimal && obj2 instanceof BigDecimal) {
			BigDecimal bigDecimal2 = obj3 instanceof BigDecimal ? (BigDecimal) obj3 : NumberParsing.parseBigDecimal(getAsString());
			BigDecimal bigDecimal = obj2 instanceof BigDecimal ? (BigDecimal) obj2 : NumberParsing.parseBigDecimal(primitiveValue.getAsString());
			if (bigDecimal2.compareTo(bigDecimal) == 0) {
				return true;
			}
		} else {
			// Remaining numeric mixes, such as Integer 5 against Double 5.0, compare as doubles;
			// two NaN values count as equal.
			double doubleValue = obj3 instanceof Number ? getNumber().doubleValue() : Double.parseDouble(getAsString());
			double doubleValue2 = obj2 instanceof Number ? primitiveValue.getNumber().doubleValue() : Double.parseDouble(primitiveValue.getAsString());
			if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Object obj = this.value;
		if (obj == null) {
			return 31;
		}
		// Integral values hash their double value, so Integer 5, Long 5 and Double 5.0 hash alike,
		// as equals requires.
		if (isIntegral(this)) {
			long longValue = Double.doubleToLongBits(getNumber().doubleValue());
			return (int) ((longValue >>> 32) ^ longValue);
		}
		// Strings and Booleans use their own hashCode.
		if (!(obj instanceof Number)) {
			return obj.hashCode();
		}
		long doubleToLongBits = Double.doubleToLongBits(getNumber().doubleValue());
		return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
	}
}
