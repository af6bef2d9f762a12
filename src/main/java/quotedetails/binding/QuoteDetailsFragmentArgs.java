/*
 * Navigation arguments for the quote details screen: a required non-null symbol and name and an
 * optional Quote. fromBundle validates the bundle, checking symbol first, then name, then quote,
 * and throws on the first problem; equals, hashCode and toString cover all three fields.
 */
package quotedetails.binding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galravan.candelabra.data.model.db.Quote;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

import java.io.Serializable;

public final class QuoteDetailsFragmentArgs implements NavArgs {
    public final Quote quote;
    public static final QuoteDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so a Parcelable Quote can be unmarshalled from the bundle.
        bundle.setClassLoader(QuoteDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol != null) {
                if (bundle.containsKey("name")) {
                    String name = bundle.getString("name");
                    if (name != null) {
                        // Quote stays null when the key is absent; no default is applied.
                        Quote quote = null;
                        if (bundle.containsKey("quote")) {
                            // Quote must be Parcelable or Serializable to be read; otherwise
                            // UnsupportedOperationException is thrown even if the stored value is
                            // null.
                            if (Parcelable.class.isAssignableFrom(Quote.class) || Serializable.class.isAssignableFrom(Quote.class)) {
                                quote = (Quote) bundle.get("quote");
                            } else {
                                throw new UnsupportedOperationException(Quote.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        }

                        return new QuoteDetailsFragmentArgs(symbol, name, quote);
                    }
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        // Checked before name, so a bundle missing both reports the symbol error.
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    public int hashCode() {
        // Symbol's hash times 31 is passed with name to HashCodes.combine, and the quote's hash,
        // or 0 for null, is added at the end.
        int result = HashCodes.combine(this.name, this.symbol.hashCode() * 31, 31);
        Quote quote = this.quote;
        return result + (quote == null ? 0 : quote.hashCode());
    }

    public QuoteDetailsFragmentArgs(String symbol, String name, Quote quote) {
        this.symbol = symbol;
        this.name = name;
        this.quote = quote;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteDetailsFragmentArgs)) {
            return false;
        }
        QuoteDetailsFragmentArgs args = (QuoteDetailsFragmentArgs) other;
        // Intrinsics.areEqual is null-safe, so a null quote equals only another null quote.
        if (!Intrinsics.areEqual(this.symbol, args.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, args.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, args.quote)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("QuoteDetailsFragmentArgs(symbol=");
        builder.append(this.symbol);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quote=");
        builder.append(this.quote);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Required; fromBundle rejects a missing or null value.
     */
    public final String name;

    public final String symbol;
}
