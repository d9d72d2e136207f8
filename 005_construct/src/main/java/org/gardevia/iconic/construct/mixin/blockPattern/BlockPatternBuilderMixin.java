/*
 * Adds two per-builder fields to the targeted pattern builder, a string pattern and a
 * character-to-Blockish key map, with chainable setters and getters for IconicBlockPatternBuilder.
 * Its build method is replaced so that it returns a SerializableBlockPattern made from the
 * builder's own predicate array (through the shadowed method_11703) plus those two fields. Set
 * both before building, because a field left unset is passed on as null.
 */
package org.gardevia.iconic.construct.mixin.blockPattern;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;

import org.gardevia.iconic.construct.api.blockPattern.IconicBlockPatternBuilder;
import org.gardevia.iconic.construct.api.type.Blockish;
import org.gardevia.iconic.construct.api.type.SerializableBlockPattern;
import org.gardevia.iconic.construct.api.type.StringPattern;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2697.class)
public abstract class BlockPatternBuilderMixin implements IconicBlockPatternBuilder {

    @Unique
    private StringPattern pattern;
    @Unique
    private Map<Character, Blockish> keys;

    @Shadow
    protected abstract Predicate<class_2694>[][][] method_11703();

    @Override
    public StringPattern getStringPattern() {
        return pattern;
    }

    @Override
    public Map<Character, Blockish> getKeys() {
        return keys;
    }

    @Override
    public class_2697 addStringPattern(StringPattern pattern) {
        this.pattern = pattern;
        // The cast goes through Object because the Java compiler sees this class as unrelated to
        // class_2697, and returning the builder type lets callers keep chaining calls.
        return (class_2697) (Object) this;
    }

    @Override
    public class_2697 addKeys(Map<Character, Blockish> keys) {
        // This stores the caller's map reference, not a copy, so later changes to that map are
        // seen by this builder.
        this.keys = keys;
        return (class_2697) (Object) this;
    }

    @WrapMethod(method = "method_11704")
    public class_2700 build(Operation<class_2700> original) {
        // original is never called, so the builder's normal result is never produced.
        return new SerializableBlockPattern(method_11703(), pattern, keys);
    }

}
