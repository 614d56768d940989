/*
 * Rewrites a fixed set of words in a shared CipherState through one long straight-line run of
 * bitwise steps. The constructor stores the state reference, and processBlock then reads and
 * overwrites its fields in program order, with no loops, branches, shifts or arithmetic. Only AND,
 * OR, XOR and AND-with-complement appear, so bit k of every word written depends only on bit k of
 * the words read, and each bit position is an independent lane. Many fields are overwritten with a
 * new intermediate right after their previous value has been consumed, so reordering statements
 * changes the result.
 */
package unnamed;

/**
 * Holds a reference to the caller's CipherState, not a copy. Each processBlock call rewrites that
 * shared object's words in place, so a later call starts from the words the previous call left
 * behind.
 */
final class KeccakPermutation implements BlockFunction
{
    /**
     * Final, so every read and write in processBlock reaches the one object given to the
     * constructor; the class holds no other field, so a caller reads any result back from that
     * object's words after the call.
     */
    private final CipherState state;

    /**
     * A null state is accepted here. The first processBlock call would then throw NullPointerException
     * on its first field access.
     */
    KeccakPermutation(final CipherState state)
    {
        this.state = state;
    }

    // Fixed boolean circuit over the state words; input and output are not read or written.
    @Override
    public final void processBlock(final byte[] input, final byte[] output)
    {
        // Each statement reads words that earlier statements may just have written, so program
        // order is part of the result. Here the XOR into w166 is consumed at once by the mask on
        // the next statement: with w62 = 1, w166 = 1 and w133 = 1, w166 becomes 0 and then 1 & ~0
        // = 1.
        this.state.w166 ^= this.state.w133;
        this.state.w166 = this.state.w62 & ~this.state.w166;
        // Each XOR in this run feeds the word just updated into the next one, so w150 ends up
        // carrying w84, which carries w166, w68, w164, w96 and w98 in turn; swapping any two steps
        // changes what the later words receive.
        this.state.w96 ^= this.state.w98;
        this.state.w164 ^= this.state.w96;
        this.state.w68 ^= this.state.w164;
        this.state.w166 ^= this.state.w68;
        this.state.w84 ^= this.state.w166;
        this.state.w150 ^= this.state.w84;
        // w166 is overwritten here, so the chained value it held survives only inside w84 and
        // w150.
        this.state.w166 = this.state.w29 | this.state.w150;
        this.state.w68 = this.state.w37 ^ this.state.w84;
        this.state.w151 ^= this.state.w68;
        this.state.w151 &= ~this.state.w29;
        // (w21 | w68) ^ w68 equals w21 & ~w68: w21 = 1, w68 = 0 gives 1, and wherever w68 = 1 the
        // XOR clears the bit whatever w21 is. The OR with w29 then sets every bit where w29 is 1.
        this.state.w164 = this.state.w21 | this.state.w68;
        this.state.w164 ^= this.state.w68;
        this.state.w164 |= this.state.w29;
        // w96 is w37 & ~w84, so OR-ing it with w84 on the next statement gives w37 | w84: w37 = 1,
        // w84 = 0 yields 1 through w96, and w84 = 1 yields 1 directly.
        this.state.w96 = this.state.w37 & ~this.state.w84;
        this.state.w133 = this.state.w96 | this.state.w84;
        this.state.w133 &= ~this.state.w21;
        this.state.w133 ^= this.state.w84;
        this.state.w125 ^= this.state.w96;
        // w125 is folded into w164 here before the next statement replaces it, so its current
        // value lives on only inside w164.
        this.state.w164 ^= this.state.w125;
        this.state.w125 = this.state.w21 | this.state.w96;
        this.state.w125 ^= this.state.w84;
        this.state.w125 &= this.state.w29;
        this.state.w43 = this.state.w96 & ~this.state.w21;
        this.state.w43 ^= this.state.w68;
        // w68 was read by the previous XOR into w43 before being replaced here, so w43 uses the
        // old w68 while everything after this point sees w29 | w43.
        this.state.w68 = this.state.w29 | this.state.w43;
        this.state.w125 ^= this.state.w43;
        this.state.w151 ^= this.state.w43;
        this.state.w151 = this.state.w5 & ~this.state.w151;
        this.state.w151 ^= this.state.w164;
        // w164 takes w121 & w151 from the fresh w151, and the next statement widens w151 to w121 |
        // w151, so the pair holds the AND and the OR of the same two words; both later receive w90
        // by XOR.
        this.state.w164 = this.state.w121 & this.state.w151;
        this.state.w151 |= this.state.w121;
        this.state.w43 = this.state.w37 | this.state.w84;
        this.state.w3 = this.state.w29 | this.state.w43;
        this.state.w3 ^= this.state.w150;
        this.state.w3 = this.state.w5 & ~this.state.w3;
        this.state.w3 ^= this.state.w125;
        this.state.w125 = this.state.w43 ^ this.state.w21;
        this.state.w68 ^= this.state.w125;
        this.state.w90 ^= this.state.w43;
        this.state.w90 &= ~this.state.w29;
        this.state.w43 = this.state.w84 & ~this.state.w37;
        this.state.w125 = this.state.w43 & ~this.state.w21;
        this.state.w125 ^= this.state.w96;
        this.state.w166 ^= this.state.w125;
        this.state.w166 &= this.state.w5;
        // w43 still holds w84 & ~w37, so w84 & ~w43 equals w84 & w37: with w84 = 1, w37 = 0 the
        // inner value is 1 and the result 0; with w84 = 1, w37 = 1 the inner value is 0 and the
        // result 1.
        this.state.w43 = this.state.w84 & ~this.state.w43;
        this.state.w43 |= this.state.w21;
        this.state.w90 ^= this.state.w43;
        this.state.w90 &= this.state.w5;
        this.state.w90 ^= this.state.w68;
        this.state.w164 ^= this.state.w90;
        this.state.w164 ^= this.state.w62;
        this.state.w151 ^= this.state.w90;
        // w108 gets this one XOR in the method, so after the call it is its incoming value XOR the
        // w151 built just above.
        this.state.w108 ^= this.state.w151;
        // (w21 | w84) ^ w84 equals w21 & ~w84, the same pattern as for w164 earlier; the OR with
        // w29 and the XOR with w133, still holding the value built from w37, w84 and w21 above,
        // finish w151.
        this.state.w151 = this.state.w21 | this.state.w84;
        this.state.w151 ^= this.state.w84;
        this.state.w151 |= this.state.w29;
        this.state.w151 ^= this.state.w133;
        this.state.w166 ^= this.state.w151;
        // Same AND/OR pairing as with w164 and w151: w149 receives (w121 & w166) ^ w3 and, after
        // w166 is widened, w34 receives (w121 | w166) ^ w3, both from the same w166.
        this.state.w151 = this.state.w121 & this.state.w166;
        this.state.w151 ^= this.state.w3;
        this.state.w149 ^= this.state.w151;
        this.state.w166 |= this.state.w121;
        this.state.w166 ^= this.state.w3;
        this.state.w34 ^= this.state.w166;
        // w98 takes the incoming w128 on the next statement, before w128 is overwritten with w0 &
        // w32, so the order of these three statements fixes which w128 reaches w98.
        this.state.w98 &= ~this.state.w8;
        this.state.w98 ^= this.state.w128;
        this.state.w128 = this.state.w0 & this.state.w32;
        this.state.w165 ^= this.state.w128;
        this.state.w144 ^= this.state.w165;
        this.state.w144 &= this.state.w24;
        this.state.w144 ^= this.state.w98;
        this.state.w144 &= this.state.w62;
        this.state.w98 = this.state.w8 & ~this.state.w128;
        // The incoming w57 is read here just before the next statement overwrites it with w8 &
        // w128, so w98 gets the old w57 and w57 the new product.
        this.state.w98 ^= this.state.w57;
        this.state.w57 = this.state.w8 & this.state.w128;
        this.state.w57 ^= this.state.w86;
        this.state.w57 = this.state.w24 & ~this.state.w57;
        this.state.w57 ^= this.state.w98;
        this.state.w92 ^= this.state.w57;
        // The updated w41 becomes the mask for the following groups; each forms w41 & ~x or x &
        // w41, XORs in a second word and passes the result on into w36, w105 and w14, while the
        // w76 result is kept in w76 itself.
        this.state.w41 ^= this.state.w92;
        this.state.w49 = this.state.w41 & ~this.state.w49;
        this.state.w49 ^= this.state.w91;
        this.state.w36 ^= this.state.w49;
        this.state.w79 &= this.state.w41;
        this.state.w79 ^= this.state.w163;
        this.state.w105 ^= this.state.w79;
        this.state.w159 = this.state.w41 & ~this.state.w159;
        this.state.w159 ^= this.state.w59;
        this.state.w14 ^= this.state.w159;
        this.state.w76 = this.state.w41 & ~this.state.w76;
        this.state.w76 ^= this.state.w142;
        this.state.w76 ^= this.state.w0;
        // w128 still holds w0 & w32 here; w8 & ~w128 keeps the bits of w8 outside it before w147,
        // w24 and w152 are mixed in, and the result flows through w144 into w31.
        this.state.w128 = this.state.w8 & ~this.state.w128;
        this.state.w128 ^= this.state.w147;
        this.state.w128 = this.state.w24 & ~this.state.w128;
        this.state.w128 ^= this.state.w152;
        this.state.w144 ^= this.state.w128;
        this.state.w31 ^= this.state.w144;
        // From here w31 and w39 drive a dense group: w144 restarts as their XOR, and the following
        // statements derive many AND, OR and complement combinations of them with w47, w55, w63
        // and w89.
        this.state.w144 = this.state.w39 ^ this.state.w31;
        this.state.w152 = this.state.w47 & ~this.state.w144;
        // (w47 & w144) ^ w144 equals w144 & ~w47: where w144 = 1 the bit is 1 ^ w47, so it is 1
        // only where w47 = 0.
        this.state.w147 = this.state.w47 & this.state.w144;
        this.state.w147 ^= this.state.w144;
        // (w47 & ~w144) ^ w144 equals w47 | w144: w47 = 1, w144 = 0 gives 1 ^ 0 = 1; w144 = 1
        // gives 0 ^ 1 = 1; both 0 give 0.
        this.state.w142 = this.state.w47 & ~this.state.w144;
        this.state.w142 ^= this.state.w144;
        // w142 is read as a mask here before the next statement XORs w55 into it, so w144 uses w47
        // | w144 rather than the updated w142.
        this.state.w144 = this.state.w55 & ~this.state.w142;
        this.state.w142 ^= this.state.w55;
        this.state.w159 = this.state.w31 & ~this.state.w39;
        this.state.w116 ^= this.state.w159;
        this.state.w59 = this.state.w55 & ~this.state.w116;
        this.state.w79 = this.state.w31 & ~this.state.w159;
        // w79 appears on the right before the second assignment below replaces it, so the new w79
        // equals w163 before its XOR with w31.
        this.state.w163 = this.state.w47 & ~this.state.w79;
        this.state.w163 ^= this.state.w31;
        this.state.w79 = this.state.w47 & ~this.state.w79;
        // w49, w91 and w92 all start as w47 & ~w31 and then diverge: w91 by XOR with w39 next, w49
        // by XOR with w57, and w92 later by XOR with w49.
        this.state.w49 = this.state.w47 & ~this.state.w31;
        this.state.w91 = this.state.w47 & ~this.state.w31;
        this.state.w91 ^= this.state.w39;
        this.state.w91 |= this.state.w55;
        this.state.w92 = this.state.w47 & ~this.state.w31;
        this.state.w57 = this.state.w39 & this.state.w31;
        this.state.w98 = this.state.w57 & ~this.state.w55;
        this.state.w98 ^= this.state.w152;
        this.state.w98 |= this.state.w63;
        this.state.w49 ^= this.state.w57;
        this.state.w86 = this.state.w49 & ~this.state.w55;
        this.state.w86 ^= this.state.w116;
        this.state.w86 &= ~this.state.w63;
        this.state.w49 &= this.state.w55;
        this.state.w49 ^= this.state.w69;
        this.state.w49 &= ~this.state.w63;
        this.state.w49 ^= this.state.w59;
        this.state.w49 &= this.state.w89;
        // After the next three statements w69 and w59 are equal, both ((w47 & w57) ^ w39) & w55;
        // they diverge when w79 is XORed into w69 and w104 into w59.
        this.state.w59 = this.state.w47 & this.state.w57;
        this.state.w59 ^= this.state.w39;
        this.state.w69 = this.state.w59 & this.state.w55;
        this.state.w59 &= this.state.w55;
        // w57 still holds w39 & w31, so this narrows it to bits set in all three of w39, w31 and
        // w47.
        this.state.w57 &= this.state.w47;
        this.state.w116 = this.state.w39 & ~this.state.w31;
        this.state.w165 = this.state.w55 & ~this.state.w116;
        this.state.w165 ^= this.state.w147;
        this.state.w98 ^= this.state.w165;
        this.state.w165 = this.state.w47 & ~this.state.w116;
        this.state.w165 ^= this.state.w159;
        this.state.w144 ^= this.state.w165;
        // The value travels from w144 into w110, from w110 into w49 and from w49 into w56, so the
        // order of these three XORs fixes what w56 receives.
        this.state.w110 ^= this.state.w144;
        this.state.w49 ^= this.state.w110;
        this.state.w56 ^= this.state.w49;
        this.state.w116 &= this.state.w47;
        // The previous w49 has already been passed into w56, so the field is reused for w31 | w39,
        // which several later statements mix in.
        this.state.w49 = this.state.w31 | this.state.w39;
        this.state.w79 ^= this.state.w49;
        this.state.w91 ^= this.state.w79;
        this.state.w91 |= this.state.w63;
        this.state.w91 ^= this.state.w142;
        this.state.w69 ^= this.state.w79;
        this.state.w79 = this.state.w47 & ~this.state.w49;
        this.state.w79 &= this.state.w55;
        this.state.w79 ^= this.state.w116;
        this.state.w86 ^= this.state.w79;
        // w86 is finished over these steps as (w89 & ~w86) ^ w98 ^ w8; the following w98 = w86 &
        // ~w76 reads this finished w86, so these steps must precede it.
        this.state.w86 = this.state.w89 & ~this.state.w86;
        this.state.w86 ^= this.state.w98;
        this.state.w86 ^= this.state.w8;
        this.state.w98 = this.state.w86 & ~this.state.w76;
        // w104 takes w31 | w39 and passes it into w59 before being reassigned below, so w59 keeps
        // that intermediate.
        this.state.w104 ^= this.state.w49;
        this.state.w59 ^= this.state.w104;
        this.state.w104 = this.state.w47 & ~this.state.w49;
        this.state.w104 ^= this.state.w159;
        this.state.w57 ^= this.state.w49;
        this.state.w57 = this.state.w55 & ~this.state.w57;
        this.state.w57 ^= this.state.w152;
        // w49 and w92 both start from w55 & ~w92, since w92 is read before its own reassignment;
        // the copy in w49 then gets w163, w63, w57 and w89, while w92 gets w104, w63, w59 and w89.
        this.state.w92 ^= this.state.w49;
        this.state.w49 = this.state.w55 & ~this.state.w92;
        this.state.w49 ^= this.state.w163;
        this.state.w49 |= this.state.w63;
        this.state.w49 ^= this.state.w57;
        this.state.w49 &= this.state.w89;
        this.state.w92 = this.state.w55 & ~this.state.w92;
        this.state.w92 ^= this.state.w104;
        this.state.w92 &= ~this.state.w63;
        this.state.w92 ^= this.state.w59;
        this.state.w92 = this.state.w89 & ~this.state.w92;
        this.state.w92 ^= this.state.w91;
        // w10 receives only this XOR and is then read, unchanged, as a mask in the later steps
        // built from w135, w2 and w26.
        this.state.w10 ^= this.state.w92;
        this.state.w92 = this.state.w55 & this.state.w31;
        this.state.w92 ^= this.state.w147;
        this.state.w92 |= this.state.w63;
        this.state.w92 ^= this.state.w69;
        this.state.w49 ^= this.state.w92;
        this.state.w124 ^= this.state.w49;
        // w0 and w52 are read here with their current values; w52 is overwritten a few statements
        // on and w0 much later, so this group must run before those assignments.
        this.state.w35 |= this.state.w0;
        this.state.w35 ^= this.state.w52;
        this.state.w118 ^= this.state.w35;
        // From here the updated w61 is the pivot: many steps below take w61 | x or x & ~w61 with
        // another word, so any change in how w61 is built spreads through this whole part.
        this.state.w61 ^= this.state.w118;
        // (w61 | w7) ^ w7 equals w61 & ~w7; it is then limited to bits of w15 and XORed with w61,
        // so where w15 = 0 the result is just w61.
        this.state.w118 = this.state.w61 | this.state.w7;
        this.state.w118 ^= this.state.w7;
        this.state.w118 &= this.state.w15;
        this.state.w118 ^= this.state.w61;
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 ^= this.state.w13;
        this.state.w52 = this.state.w29 & ~this.state.w61;
        this.state.w52 ^= this.state.w64;
        this.state.w49 = this.state.w53 & this.state.w52;
        this.state.w92 = this.state.w53 & ~this.state.w52;
        // w64 & ~w61 & ~w53 is formed and then complemented inside w7 & ~w69, so w69 ends up as
        // the bits of w7 where that triple AND is 0.
        this.state.w69 = this.state.w64 & ~this.state.w61;
        this.state.w69 &= ~this.state.w53;
        this.state.w69 = this.state.w7 & ~this.state.w69;
        this.state.w147 = this.state.w39 & ~this.state.w61;
        this.state.w147 &= ~this.state.w31;
        this.state.w91 = this.state.w61 | this.state.w138;
        this.state.w91 ^= this.state.w126;
        this.state.w59 = this.state.w65 & ~this.state.w61;
        this.state.w59 ^= this.state.w137;
        this.state.w59 = this.state.w15 & ~this.state.w59;
        this.state.w104 = this.state.w13 & ~this.state.w61;
        this.state.w104 ^= this.state.w37;
        this.state.w104 = this.state.w53 & ~this.state.w104;
        this.state.w104 ^= this.state.w35;
        this.state.w104 &= this.state.w7;
        // w35 is built as (w61 | w37) ^ w1 and handed to w49 before it is rebuilt from w64, w61
        // and w37, so the handoff must come first.
        this.state.w35 = this.state.w61 | this.state.w37;
        this.state.w35 ^= this.state.w1;
        this.state.w49 ^= this.state.w35;
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 ^= this.state.w37;
        this.state.w35 = this.state.w53 & ~this.state.w35;
        this.state.w57 = this.state.w39 & ~this.state.w61;
        this.state.w57 ^= this.state.w65;
        this.state.w57 &= this.state.w15;
        this.state.w57 ^= this.state.w141;
        // w163 reads w65 before the mask that clears its w15 bits, so w163 sees the full (w61 |
        // w126) ^ w7.
        this.state.w65 = this.state.w61 | this.state.w126;
        this.state.w65 ^= this.state.w7;
        this.state.w163 = this.state.w15 | this.state.w65;
        this.state.w163 ^= this.state.w141;
        this.state.w163 &= ~this.state.w31;
        this.state.w65 &= ~this.state.w15;
        this.state.w138 &= ~this.state.w61;
        this.state.w138 ^= this.state.w39;
        this.state.w138 = this.state.w15 & ~this.state.w138;
        // w91 is consumed here before it is reassigned on the statement after next.
        this.state.w138 ^= this.state.w91;
        this.state.w138 |= this.state.w31;
        this.state.w91 = this.state.w61 | this.state.w143;
        this.state.w91 ^= this.state.w64;
        this.state.w152 = this.state.w37 ^ this.state.w61;
        this.state.w48 |= this.state.w61;
        this.state.w48 ^= this.state.w7;
        // w143 is updated with w61 and w13, handed to w92, and only then reused for the w141
        // expression below.
        this.state.w143 |= this.state.w61;
        this.state.w143 ^= this.state.w13;
        this.state.w92 ^= this.state.w143;
        // (w141 & ~w61) ^ w141 equals w141 & w61: where w141 = 1 the bit is ~w61 ^ 1, which is
        // w61. w141 still holds its incoming value here because it is first modified further down.
        this.state.w143 = this.state.w141 & ~this.state.w61;
        this.state.w143 ^= this.state.w141;
        this.state.w143 &= ~this.state.w15;
        this.state.w143 |= this.state.w31;
        // w27 is read with its incoming value on the next statement, before it is replaced by w29
        // ^ w61, which then goes into w80.
        this.state.w159 = this.state.w29 & ~this.state.w61;
        this.state.w159 ^= this.state.w27;
        this.state.w159 = this.state.w53 & ~this.state.w159;
        this.state.w27 = this.state.w29 ^ this.state.w61;
        this.state.w80 ^= this.state.w27;
        this.state.w104 ^= this.state.w80;
        // w141 is first modified here, so several earlier statements, including the w143
        // expression above, see its incoming value.
        this.state.w141 |= this.state.w61;
        this.state.w141 ^= this.state.w73;
        this.state.w141 |= this.state.w31;
        this.state.w141 ^= this.state.w48;
        this.state.w141 |= this.state.w23;
        this.state.w106 &= ~this.state.w61;
        this.state.w106 ^= this.state.w37;
        this.state.w106 = this.state.w53 & ~this.state.w106;
        this.state.w106 ^= this.state.w152;
        // The XORs pass w137 into w59, w59 into w138, w138 into w141 and w141 into w50, so w50
        // collects the result of each stage.
        this.state.w137 ^= this.state.w61;
        this.state.w59 ^= this.state.w137;
        this.state.w138 ^= this.state.w59;
        this.state.w141 ^= this.state.w138;
        this.state.w50 ^= this.state.w141;
        // w141, w138 and w59 all restart as w50 | w34 and are later changed separately by XOR with
        // w69, w165 and w4.
        this.state.w141 = this.state.w50 | this.state.w34;
        this.state.w138 = this.state.w50 | this.state.w34;
        this.state.w59 = this.state.w50 | this.state.w34;
        this.state.w137 = this.state.w34 & ~this.state.w50;
        this.state.w78 ^= this.state.w61;
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 ^= this.state.w91;
        // (w7 & ~w152) ^ w152 equals w7 | w152: w7 = 1, w152 = 0 gives 1; w152 = 1 gives 0 ^ 1 =
        // 1. The AND with ~w45 then clears the bits set in w45.
        this.state.w91 = this.state.w7 & ~this.state.w152;
        this.state.w91 ^= this.state.w152;
        this.state.w91 &= ~this.state.w45;
        // w53 & w78 is recomputed because w152 was replaced above; w53 and w78 have not changed
        // since, so it yields the same intermediate before w27 is XORed in.
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 ^= this.state.w27;
        this.state.w152 &= this.state.w7;
        this.state.w152 ^= this.state.w106;
        this.state.w91 ^= this.state.w152;
        this.state.w2 ^= this.state.w91;
        this.state.w78 |= this.state.w53;
        this.state.w78 = this.state.w7 & ~this.state.w78;
        this.state.w91 = this.state.w61 | this.state.w126;
        this.state.w91 &= ~this.state.w31;
        this.state.w91 ^= this.state.w118;
        this.state.w91 &= ~this.state.w23;
        // w118 restarts as (w61 | w64) ^ w29 and feeds w35, then w69, and separately w93.
        this.state.w118 = this.state.w61 | this.state.w64;
        this.state.w118 ^= this.state.w29;
        this.state.w35 ^= this.state.w118;
        this.state.w69 ^= this.state.w35;
        this.state.w93 ^= this.state.w118;
        this.state.w93 = this.state.w7 & ~this.state.w93;
        this.state.w93 ^= this.state.w92;
        // (w61 | w126) ^ w126 equals w61 & ~w126, added into w147 before w23 widens it.
        this.state.w92 = this.state.w61 | this.state.w126;
        this.state.w92 ^= this.state.w126;
        this.state.w147 ^= this.state.w92;
        this.state.w147 |= this.state.w23;
        this.state.w92 = this.state.w61 | this.state.w29;
        this.state.w92 = this.state.w53 & ~this.state.w92;
        this.state.w92 ^= this.state.w13;
        this.state.w92 = this.state.w7 & ~this.state.w92;
        this.state.w92 ^= this.state.w37;
        this.state.w92 |= this.state.w45;
        this.state.w92 ^= this.state.w104;
        this.state.w22 ^= this.state.w92;
        // w22 takes its only update on the previous statement and w14 was set earlier, so w92 =
        // w14 & ~w22 and w104 = w22 ^ w14 describe the same final pair.
        this.state.w92 = this.state.w14 & ~this.state.w22;
        this.state.w104 = this.state.w22 ^ this.state.w14;
        this.state.w13 = this.state.w53 & ~this.state.w61;
        this.state.w13 ^= this.state.w52;
        this.state.w78 ^= this.state.w13;
        this.state.w78 |= this.state.w45;
        this.state.w78 ^= this.state.w69;
        this.state.w4 ^= this.state.w78;
        // With w4 updated on the previous statement, the following statements build many AND, OR
        // and XOR combinations of w4, w34 and w50. Several start from the same expression, such as
        // w69 & ~w50 in three fields, and are then changed in different ways.
        this.state.w78 = this.state.w4 & ~this.state.w50;
        this.state.w69 = this.state.w4 & ~this.state.w34;
        this.state.w13 = this.state.w69 & ~this.state.w50;
        this.state.w52 = this.state.w69 & ~this.state.w50;
        this.state.w118 = this.state.w69 & ~this.state.w50;
        // (w50 | w4) ^ w4 equals w50 & ~w4: the XOR clears every bit where w4 = 1.
        this.state.w35 = this.state.w50 | this.state.w4;
        this.state.w35 ^= this.state.w4;
        this.state.w152 = this.state.w34 ^ this.state.w4;
        this.state.w106 = this.state.w152 & ~this.state.w50;
        this.state.w78 ^= this.state.w152;
        this.state.w27 = this.state.w152 & ~this.state.w50;
        // w152 is widened by w50 and XORed with w34 only after its narrower form was copied into
        // w106 and w27, so those copies keep (w34 ^ w4) & ~w50.
        this.state.w152 |= this.state.w50;
        this.state.w152 ^= this.state.w34;
        this.state.w59 ^= this.state.w4;
        this.state.w73 = this.state.w50 | this.state.w4;
        this.state.w73 ^= this.state.w69;
        this.state.w80 = this.state.w4 ^ this.state.w50;
        this.state.w79 = this.state.w4 & ~this.state.w50;
        this.state.w116 = this.state.w4 & ~this.state.w50;
        this.state.w142 = this.state.w34 | this.state.w4;
        this.state.w137 ^= this.state.w142;
        this.state.w110 = this.state.w50 | this.state.w142;
        this.state.w110 ^= this.state.w69;
        this.state.w118 ^= this.state.w142;
        this.state.w116 ^= this.state.w142;
        // w142 is w34 | w4 here, so w142 & ~w4 equals w34 & ~w4: a bit set only by w4 is removed,
        // one set by w34 alone remains.
        this.state.w69 = this.state.w142 & ~this.state.w4;
        this.state.w141 ^= this.state.w69;
        this.state.w69 = this.state.w50 | this.state.w142;
        this.state.w144 = this.state.w50 | this.state.w4;
        // w165 first takes w34 & ~w4 and passes it into w166, w79, w3 and w27 before being
        // overwritten with w34 & w4.
        this.state.w165 = this.state.w34 & ~this.state.w4;
        this.state.w166 = this.state.w165 & ~this.state.w50;
        this.state.w166 ^= this.state.w34;
        this.state.w79 ^= this.state.w165;
        this.state.w3 = this.state.w165 & ~this.state.w50;
        this.state.w3 ^= this.state.w142;
        this.state.w27 ^= this.state.w165;
        this.state.w165 = this.state.w34 & this.state.w4;
        this.state.w106 ^= this.state.w165;
        this.state.w138 ^= this.state.w165;
        this.state.w52 ^= this.state.w165;
        this.state.w151 = this.state.w50 | this.state.w165;
        this.state.w151 ^= this.state.w34;
        // w165 holds w34 & w4 here, so w4 & ~w165 equals w4 & ~w34: with w4 = 1 and w34 = 1 the
        // mask clears the bit, with w34 = 0 it stays.
        this.state.w165 = this.state.w4 & ~this.state.w165;
        this.state.w133 = this.state.w126 & ~this.state.w61;
        this.state.w133 ^= this.state.w39;
        this.state.w111 ^= this.state.w133;
        this.state.w111 &= ~this.state.w31;
        this.state.w111 ^= this.state.w57;
        this.state.w111 |= this.state.w23;
        // w133 reaches w122 through w65, w163 and w147 in turn, so these XORs must keep their
        // order; w122 is then used as a complement mask for w147 and w163.
        this.state.w65 ^= this.state.w133;
        this.state.w163 ^= this.state.w65;
        this.state.w147 ^= this.state.w163;
        this.state.w122 ^= this.state.w147;
        this.state.w147 = this.state.w4 & ~this.state.w122;
        this.state.w163 = this.state.w56 & ~this.state.w122;
        this.state.w1 &= ~this.state.w61;
        this.state.w1 ^= this.state.w64;
        this.state.w159 ^= this.state.w1;
        this.state.w159 &= this.state.w7;
        this.state.w159 ^= this.state.w49;
        this.state.w159 |= this.state.w45;
        this.state.w159 ^= this.state.w93;
        // w16 is read here with its incoming value; it is first overwritten in the later section
        // that builds w102, so w159 sees the original.
        this.state.w159 ^= this.state.w16;
        // w159 is complete, and w93, w49 and w1 take its OR with w76, its bits outside w76 and its
        // OR with w86; all three are changed further on.
        this.state.w93 = this.state.w76 | this.state.w159;
        this.state.w49 = this.state.w159 & ~this.state.w76;
        this.state.w1 = this.state.w86 | this.state.w159;
        // After these three steps w126 equals w61 | (w126 & ~w15): the masked term is 0 wherever
        // w61 = 1, so the XOR acts as an OR. For example w61 = 0, w126 = 1, w15 = 0 gives 1.
        this.state.w126 &= ~this.state.w61;
        this.state.w126 &= ~this.state.w15;
        this.state.w126 ^= this.state.w61;
        this.state.w126 |= this.state.w31;
        // w103 is read here before its reassignment in the w9 section below, and the result
        // travels through w91 into w32.
        this.state.w126 ^= this.state.w103;
        this.state.w91 ^= this.state.w126;
        this.state.w32 ^= this.state.w91;
        this.state.w91 = this.state.w39 & ~this.state.w61;
        this.state.w91 ^= this.state.w7;
        this.state.w91 &= ~this.state.w15;
        this.state.w91 ^= this.state.w48;
        this.state.w143 ^= this.state.w91;
        this.state.w111 ^= this.state.w143;
        this.state.w54 ^= this.state.w111;
        this.state.w111 = this.state.w54 | this.state.w164;
        // w0, w17, w62 and w66 are read with their current values; w17 and w66 are reassigned just
        // below, so this chain must come first. Its result enters w9, which masks most of the
        // following section.
        this.state.w155 &= ~this.state.w0;
        this.state.w155 ^= this.state.w17;
        this.state.w155 &= this.state.w62;
        this.state.w155 ^= this.state.w66;
        this.state.w9 ^= this.state.w155;
        // w148 ^ w9 uses the updated w9; w148 itself is replaced further down, after this read.
        this.state.w155 = this.state.w148 ^ this.state.w9;
        // w17 takes w89 & w66 before w66 is replaced by w89 & ~w66, so the two split w89 by that
        // intermediate; w66 then gets w157 and w112.
        this.state.w66 = this.state.w9 & ~this.state.w134;
        this.state.w17 = this.state.w89 & this.state.w66;
        this.state.w66 = this.state.w89 & ~this.state.w66;
        this.state.w66 ^= this.state.w157;
        this.state.w66 &= this.state.w112;
        this.state.w143 = this.state.w9 & ~this.state.w115;
        this.state.w143 ^= this.state.w134;
        this.state.w143 &= this.state.w89;
        this.state.w91 = this.state.w9 & ~this.state.w134;
        this.state.w91 ^= this.state.w115;
        this.state.w48 = this.state.w89 & this.state.w91;
        this.state.w48 ^= this.state.w155;
        this.state.w66 ^= this.state.w48;
        this.state.w48 = this.state.w89 | this.state.w91;
        this.state.w48 &= this.state.w112;
        // After the AND below, w126 and w155 both equal w89 & ((w9 & w134) ^ w81); w155 then gets
        // w64 and w112, and w126 gets w148, w112, w143 and w63.
        this.state.w155 = this.state.w9 & this.state.w134;
        this.state.w155 ^= this.state.w81;
        this.state.w126 = this.state.w89 & this.state.w155;
        this.state.w155 &= this.state.w89;
        this.state.w103 = this.state.w9 & this.state.w134;
        this.state.w103 ^= this.state.w115;
        this.state.w103 = this.state.w89 & ~this.state.w103;
        // w9 & ~w134 is rebuilt into w64 twice because w64 is XORed into w155 in between; the
        // second copy gets w157 instead of w81.
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 ^= this.state.w81;
        this.state.w155 ^= this.state.w64;
        this.state.w155 = this.state.w112 & ~this.state.w155;
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 ^= this.state.w157;
        this.state.w64 &= this.state.w89;
        this.state.w64 = this.state.w112 & ~this.state.w64;
        // w81 was read with its incoming value in the w155 and w64 steps above; only now is it
        // replaced by w157 ^ w9, which goes into w143 before the mask with ~w89.
        this.state.w81 = this.state.w157 ^ this.state.w9;
        this.state.w143 ^= this.state.w81;
        this.state.w81 &= ~this.state.w89;
        // w9 & ~w88 reads the incoming w88 before this assignment replaces it.
        this.state.w88 = this.state.w9 & ~this.state.w88;
        this.state.w88 ^= this.state.w157;
        this.state.w81 ^= this.state.w88;
        this.state.w81 &= this.state.w112;
        this.state.w81 ^= this.state.w143;
        this.state.w81 |= this.state.w63;
        // w143 is reassigned once its previous value has been merged into w81 by the steps above.
        this.state.w143 = this.state.w134 ^ this.state.w9;
        this.state.w143 &= this.state.w89;
        this.state.w143 ^= this.state.w88;
        this.state.w88 = this.state.w9 & ~this.state.w70;
        this.state.w17 ^= this.state.w88;
        this.state.w155 ^= this.state.w17;
        this.state.w155 &= this.state.w63;
        // w148 was read earlier in w148 ^ w9 and is now replaced by (w9 & ~w148) ^ w70, which
        // flows into w139 and w126.
        this.state.w148 = this.state.w9 & ~this.state.w148;
        this.state.w148 ^= this.state.w70;
        this.state.w139 ^= this.state.w148;
        this.state.w139 = this.state.w112 & ~this.state.w139;
        this.state.w139 = this.state.w63 & ~this.state.w139;
        this.state.w139 ^= this.state.w66;
        this.state.w40 ^= this.state.w139;
        this.state.w126 ^= this.state.w148;
        this.state.w126 &= this.state.w112;
        this.state.w126 ^= this.state.w143;
        this.state.w126 &= this.state.w63;
        // (w9 & w134) ^ w134 equals w134 & ~w9, so w89 & ~w143 then keeps the w89 bits where w134
        // is 0 or w9 is 1.
        this.state.w143 = this.state.w9 & this.state.w134;
        this.state.w143 ^= this.state.w134;
        this.state.w143 = this.state.w89 & ~this.state.w143;
        this.state.w143 ^= this.state.w91;
        this.state.w64 ^= this.state.w143;
        this.state.w126 ^= this.state.w64;
        // w30 takes its only update here; the statements below derive many combinations of w30
        // with w22, w14 and w164 into separate fields.
        this.state.w30 ^= this.state.w126;
        this.state.w126 = this.state.w30 & ~this.state.w22;
        // w126 is w30 & ~w22, so w30 & ~w126 equals w30 & w22: with w30 = 1 and w22 = 1 the inner
        // value is 0 and the bit survives; with w22 = 0 it is cleared.
        this.state.w143 = this.state.w30 & ~this.state.w126;
        this.state.w143 ^= this.state.w14;
        this.state.w91 = this.state.w164 | this.state.w30;
        this.state.w148 = this.state.w54 | this.state.w91;
        this.state.w139 = this.state.w30 & ~this.state.w164;
        // Same pattern: w139 is w30 & ~w164, so w66 becomes w30 & w164.
        this.state.w66 = this.state.w30 & ~this.state.w139;
        this.state.w70 = this.state.w14 & ~this.state.w30;
        this.state.w17 = this.state.w30 & this.state.w22;
        this.state.w70 ^= this.state.w17;
        this.state.w88 = this.state.w14 & this.state.w17;
        this.state.w157 = this.state.w164 ^ this.state.w30;
        this.state.w65 = this.state.w14 & this.state.w30;
        this.state.w65 ^= this.state.w126;
        this.state.w133 = this.state.w14 & this.state.w30;
        this.state.w133 ^= this.state.w17;
        this.state.w17 = this.state.w22 & ~this.state.w30;
        this.state.w57 = this.state.w17 | this.state.w30;
        this.state.w57 ^= this.state.w14;
        this.state.w88 ^= this.state.w17;
        this.state.w90 = this.state.w14 & this.state.w30;
        this.state.w90 ^= this.state.w17;
        this.state.w17 = this.state.w14 & ~this.state.w30;
        this.state.w17 ^= this.state.w126;
        this.state.w68 = this.state.w14 & ~this.state.w30;
        this.state.w43 = this.state.w164 & ~this.state.w30;
        // w43 is w164 & ~w30, so w30 | w43 equals w30 | w164.
        this.state.w125 = this.state.w30 | this.state.w43;
        this.state.w96 = this.state.w22 ^ this.state.w30;
        // (w14 & ~w96) ^ w96 equals w14 | w96, while the next pair, (w14 & w96) ^ w96, equals w96
        // & ~w14; with w14 = 1, w96 = 1 the first gives 1 and the second 0.
        this.state.w150 = this.state.w14 & ~this.state.w96;
        this.state.w150 ^= this.state.w96;
        this.state.w87 = this.state.w14 & this.state.w96;
        this.state.w87 ^= this.state.w96;
        this.state.w68 ^= this.state.w96;
        this.state.w146 = this.state.w14 & this.state.w96;
        this.state.w146 ^= this.state.w30;
        this.state.w113 = this.state.w14 & this.state.w30;
        this.state.w113 ^= this.state.w22;
        this.state.w127 = this.state.w164 & this.state.w30;
        // w81 takes its last change in this section here and passes into w26, which the w135
        // section reads later.
        this.state.w81 ^= this.state.w64;
        this.state.w26 ^= this.state.w81;
        // The XOR chain carries w85 through w103, w48 and w155 into w12, so w12 receives the
        // cumulative result.
        this.state.w85 &= this.state.w9;
        this.state.w85 ^= this.state.w134;
        this.state.w103 ^= this.state.w85;
        this.state.w48 ^= this.state.w103;
        this.state.w155 ^= this.state.w48;
        this.state.w12 ^= this.state.w155;
        // w147 still holds w4 & ~w122, so w12 & ~w147 keeps the bits of w12 where w4 = 0 or w122 =
        // 1.
        this.state.w147 = this.state.w12 & ~this.state.w147;
        // w0, w8 and w62 still hold their earlier values here; all three are reassigned later, so
        // this chain must come first. The result reaches w154 through w102.
        this.state.w16 &= this.state.w0;
        this.state.w16 ^= this.state.w67;
        this.state.w16 |= this.state.w8;
        this.state.w102 ^= this.state.w16;
        this.state.w102 &= ~this.state.w62;
        this.state.w102 ^= this.state.w128;
        this.state.w154 ^= this.state.w102;
        // w128 and w102 both become w19 | (w154 & ~w161); they diverge later, w102 picking up w58
        // and w128 picking up w103.
        this.state.w102 = this.state.w154 & ~this.state.w161;
        this.state.w128 = this.state.w19 | this.state.w102;
        this.state.w102 |= this.state.w19;
        this.state.w94 &= this.state.w154;
        this.state.w94 ^= this.state.w167;
        this.state.w94 = this.state.w75 & ~this.state.w94;
        // w169 is read on the next statement before it is reassigned.
        this.state.w160 = this.state.w154 & ~this.state.w160;
        this.state.w160 ^= this.state.w169;
        // (w154 & ~w161) ^ w161 equals w154 | w161: w161 = 1 gives 0 ^ 1 = 1 even when w154 = 1,
        // and w161 = 0 leaves w154. The AND with w19 then limits it.
        this.state.w169 = this.state.w154 & ~this.state.w161;
        this.state.w169 ^= this.state.w161;
        this.state.w169 &= this.state.w19;
        this.state.w100 = this.state.w154 & ~this.state.w100;
        this.state.w100 ^= this.state.w114;
        this.state.w100 = this.state.w75 & ~this.state.w100;
        this.state.w153 &= ~this.state.w154;
        this.state.w114 = this.state.w154 & ~this.state.w19;
        this.state.w167 = this.state.w154 & this.state.w161;
        this.state.w16 = this.state.w154 & ~this.state.w77;
        this.state.w16 ^= this.state.w101;
        this.state.w8 = this.state.w154 & this.state.w156;
        this.state.w8 ^= this.state.w145;
        this.state.w8 = this.state.w75 & ~this.state.w8;
        this.state.w28 = this.state.w154 & ~this.state.w28;
        this.state.w28 ^= this.state.w72;
        this.state.w28 = this.state.w75 & ~this.state.w28;
        this.state.w28 ^= this.state.w160;
        // (w154 & w161) ^ w161 equals w161 & ~w154, then limited to bits outside w19.
        this.state.w160 = this.state.w154 & this.state.w161;
        this.state.w160 ^= this.state.w161;
        this.state.w160 &= ~this.state.w19;
        // w72 was read with its incoming value in the w28 step above; it is now rebuilt and handed
        // to w8, then rebuilt again for w46.
        this.state.w72 = this.state.w58 | this.state.w154;
        this.state.w72 ^= this.state.w101;
        this.state.w8 ^= this.state.w72;
        this.state.w72 = this.state.w154 & this.state.w101;
        this.state.w72 ^= this.state.w162;
        this.state.w72 &= this.state.w75;
        this.state.w72 ^= this.state.w123;
        this.state.w72 = this.state.w121 & ~this.state.w72;
        this.state.w72 ^= this.state.w28;
        this.state.w46 ^= this.state.w72;
        this.state.w99 = this.state.w154 & ~this.state.w99;
        this.state.w99 ^= this.state.w58;
        this.state.w99 &= this.state.w75;
        this.state.w99 ^= this.state.w16;
        this.state.w130 = this.state.w154 & ~this.state.w130;
        this.state.w130 ^= this.state.w162;
        this.state.w94 ^= this.state.w130;
        this.state.w156 &= this.state.w154;
        this.state.w156 ^= this.state.w158;
        this.state.w156 = this.state.w121 & ~this.state.w156;
        this.state.w156 ^= this.state.w94;
        this.state.w20 ^= this.state.w156;
        // With w20 updated, this group forms combinations of w20, w4, w122 and w12; w158 is set to
        // w20 ^ w4 and reused as the base of several of them.
        this.state.w156 = this.state.w20 | this.state.w4;
        this.state.w94 = this.state.w20 & ~this.state.w122;
        this.state.w158 = this.state.w20 ^ this.state.w4;
        this.state.w130 = this.state.w158 & ~this.state.w122;
        this.state.w130 ^= this.state.w20;
        this.state.w130 = this.state.w12 & ~this.state.w130;
        this.state.w162 = this.state.w158 & ~this.state.w122;
        this.state.w162 ^= this.state.w156;
        this.state.w162 = this.state.w12 & ~this.state.w162;
        this.state.w156 = this.state.w158 & ~this.state.w122;
        this.state.w156 ^= this.state.w4;
        this.state.w147 ^= this.state.w156;
        this.state.w94 ^= this.state.w158;
        this.state.w94 &= this.state.w12;
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 ^= this.state.w20;
        this.state.w162 ^= this.state.w156;
        // (w122 | w158) ^ w158 equals w122 & ~w158: where w158 = 1 the XOR clears the bit.
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 ^= this.state.w158;
        // w158 and w156 split w156 by w12: the first keeps bits where w12 = 1, the second bits
        // where w12 = 0, so the two never share a set bit.
        this.state.w158 = this.state.w156 & this.state.w12;
        this.state.w156 &= ~this.state.w12;
        this.state.w16 = this.state.w4 & ~this.state.w20;
        this.state.w58 = this.state.w122 | this.state.w16;
        this.state.w72 = this.state.w12 & ~this.state.w16;
        this.state.w158 ^= this.state.w16;
        this.state.w158 |= this.state.w36;
        this.state.w28 = this.state.w16 & ~this.state.w122;
        this.state.w123 = this.state.w122 | this.state.w20;
        this.state.w145 = this.state.w4 & this.state.w20;
        this.state.w123 ^= this.state.w145;
        this.state.w94 ^= this.state.w123;
        this.state.w158 ^= this.state.w94;
        this.state.w94 = this.state.w20 & ~this.state.w4;
        this.state.w123 = this.state.w94 & ~this.state.w122;
        this.state.w123 ^= this.state.w16;
        this.state.w72 ^= this.state.w123;
        this.state.w72 |= this.state.w36;
        this.state.w72 ^= this.state.w162;
        // w162 keeps the bits of w124 outside w72 and w72 keeps its bits outside w124; the two are
        // disjoint and together form w124 ^ w72.
        this.state.w162 = this.state.w124 & ~this.state.w72;
        this.state.w72 &= ~this.state.w124;
        this.state.w123 = this.state.w12 & ~this.state.w94;
        this.state.w123 ^= this.state.w28;
        this.state.w123 &= ~this.state.w36;
        this.state.w58 ^= this.state.w94;
        this.state.w130 ^= this.state.w58;
        this.state.w123 ^= this.state.w130;
        // w130 is (w124 | w123) ^ w158 and goes into w11, while w123 is narrowed to w124 & w123
        // and finished with w158 and w75 for use as a mask far below.
        this.state.w130 = this.state.w124 | this.state.w123;
        this.state.w130 ^= this.state.w158;
        this.state.w11 ^= this.state.w130;
        this.state.w123 &= this.state.w124;
        this.state.w123 ^= this.state.w158;
        this.state.w123 ^= this.state.w75;
        this.state.w156 ^= this.state.w94;
        this.state.w156 |= this.state.w36;
        this.state.w156 ^= this.state.w147;
        this.state.w72 ^= this.state.w156;
        // w53 and w63 receive the two halves built from w72 and w162, each with w156 XORed in
        // first.
        this.state.w53 ^= this.state.w72;
        this.state.w162 ^= this.state.w156;
        this.state.w63 ^= this.state.w162;
        // w101 is read with its earlier value before reassignment; the result reaches w132 through
        // w100.
        this.state.w101 = this.state.w154 & ~this.state.w101;
        this.state.w101 ^= this.state.w82;
        this.state.w100 ^= this.state.w101;
        this.state.w100 = this.state.w121 & ~this.state.w100;
        this.state.w100 ^= this.state.w99;
        this.state.w132 ^= this.state.w100;
        this.state.w100 = this.state.w132 | this.state.w92;
        // w99 and w101 both start as w132 & ~w122; w82 and the narrowed w101 then hold the same
        // value, w132 & ~w122 & w56.
        this.state.w99 = this.state.w132 & ~this.state.w122;
        this.state.w101 = this.state.w132 & ~this.state.w122;
        this.state.w82 = this.state.w101 & this.state.w56;
        this.state.w101 &= this.state.w56;
        this.state.w162 = this.state.w56 | this.state.w132;
        this.state.w162 &= ~this.state.w36;
        // w72 and w156 split w56 by w122 | w132: w72 keeps the w56 bits outside it and w156 the
        // bits inside it.
        this.state.w156 = this.state.w122 | this.state.w132;
        this.state.w72 = this.state.w56 & ~this.state.w156;
        this.state.w156 &= this.state.w56;
        this.state.w77 &= this.state.w154;
        this.state.w77 ^= this.state.w107;
        this.state.w77 = this.state.w75 & ~this.state.w77;
        this.state.w77 ^= this.state.w153;
        this.state.w77 = this.state.w121 & ~this.state.w77;
        this.state.w77 ^= this.state.w8;
        this.state.w135 ^= this.state.w77;
        // With w135 updated, the rest of this section mixes w135, w2, w26 and w34 into many
        // fields, and w105 and w10 mask the results before they reach w45, w39, w33 and w134.
        this.state.w77 = this.state.w135 & ~this.state.w2;
        this.state.w77 &= ~this.state.w149;
        this.state.w8 = this.state.w135 | this.state.w26;
        // (w2 | w8) ^ w8 equals w2 & ~w8, and w8 here is w135 | w26.
        this.state.w153 = this.state.w2 | this.state.w8;
        this.state.w153 ^= this.state.w8;
        this.state.w153 &= this.state.w34;
        this.state.w107 = this.state.w8 & ~this.state.w2;
        this.state.w107 ^= this.state.w135;
        // w147 and w107 split w107 by w34: w147 keeps the bits where w34 = 1 and w107 those where
        // it is 0.
        this.state.w147 = this.state.w34 & this.state.w107;
        this.state.w107 &= ~this.state.w34;
        // w94 and w158 both start as w8 & ~w2 and are changed later in different ways.
        this.state.w94 = this.state.w8 & ~this.state.w2;
        this.state.w158 = this.state.w8 & ~this.state.w2;
        this.state.w130 = this.state.w8 & ~this.state.w26;
        this.state.w58 = this.state.w2 | this.state.w130;
        this.state.w58 ^= this.state.w135;
        this.state.w130 |= this.state.w2;
        this.state.w130 |= this.state.w34;
        this.state.w28 = this.state.w135 & ~this.state.w26;
        this.state.w16 = this.state.w28 & ~this.state.w2;
        this.state.w16 ^= this.state.w26;
        this.state.w28 &= ~this.state.w2;
        this.state.w145 = this.state.w135 & ~this.state.w2;
        this.state.w67 = this.state.w135 ^ this.state.w26;
        this.state.w155 = this.state.w67 & ~this.state.w2;
        this.state.w48 = this.state.w34 | this.state.w155;
        this.state.w48 ^= this.state.w58;
        this.state.w155 &= ~this.state.w34;
        this.state.w155 ^= this.state.w16;
        this.state.w158 ^= this.state.w67;
        this.state.w158 &= ~this.state.w34;
        this.state.w158 ^= this.state.w58;
        this.state.w158 |= this.state.w105;
        this.state.w107 ^= this.state.w67;
        this.state.w28 ^= this.state.w67;
        this.state.w16 = this.state.w34 & this.state.w28;
        this.state.w16 |= this.state.w105;
        this.state.w16 ^= this.state.w48;
        this.state.w28 = this.state.w34 & ~this.state.w28;
        this.state.w28 ^= this.state.w58;
        this.state.w158 ^= this.state.w28;
        // (w135 & ~w2) ^ w135 equals w135 & w2: where w135 = 1 the bit is ~w2 ^ 1, which is w2.
        this.state.w28 = this.state.w135 & ~this.state.w2;
        this.state.w28 ^= this.state.w135;
        this.state.w58 = this.state.w28 & ~this.state.w34;
        this.state.w153 ^= this.state.w28;
        this.state.w48 = this.state.w2 | this.state.w135;
        this.state.w48 ^= this.state.w8;
        this.state.w48 |= this.state.w34;
        this.state.w48 ^= this.state.w2;
        this.state.w48 |= this.state.w105;
        this.state.w48 ^= this.state.w107;
        this.state.w107 = this.state.w135 & this.state.w26;
        // w107 is w135 & w26 here, so w26 & ~w107 equals w26 & ~w135.
        this.state.w8 = this.state.w26 & ~this.state.w107;
        this.state.w8 |= this.state.w2;
        this.state.w103 = this.state.w107 ^ this.state.w2;
        this.state.w147 ^= this.state.w103;
        this.state.w147 &= ~this.state.w105;
        this.state.w58 ^= this.state.w107;
        this.state.w58 &= ~this.state.w105;
        this.state.w107 = this.state.w26 & ~this.state.w135;
        this.state.w85 = this.state.w107 & ~this.state.w34;
        this.state.w85 ^= this.state.w28;
        this.state.w85 &= ~this.state.w105;
        this.state.w85 ^= this.state.w153;
        this.state.w85 = this.state.w10 & ~this.state.w85;
        this.state.w153 = this.state.w107 & ~this.state.w2;
        this.state.w130 ^= this.state.w153;
        this.state.w130 &= this.state.w10;
        this.state.w130 ^= this.state.w158;
        this.state.w45 ^= this.state.w130;
        this.state.w8 ^= this.state.w107;
        this.state.w8 = this.state.w34 & ~this.state.w8;
        this.state.w8 ^= this.state.w67;
        this.state.w147 ^= this.state.w8;
        this.state.w85 ^= this.state.w147;
        this.state.w39 ^= this.state.w85;
        // With w39 updated, w85 and w147 split it by w63, and (w39 & ~w63) ^ w63 in w8 equals w39
        // | w63.
        this.state.w85 = this.state.w39 & this.state.w63;
        this.state.w147 = this.state.w39 & ~this.state.w63;
        this.state.w8 = this.state.w39 & ~this.state.w63;
        this.state.w8 ^= this.state.w63;
        this.state.w94 ^= this.state.w107;
        this.state.w94 &= ~this.state.w34;
        this.state.w94 ^= this.state.w103;
        this.state.w58 ^= this.state.w94;
        this.state.w58 = this.state.w10 & ~this.state.w58;
        this.state.w58 ^= this.state.w48;
        this.state.w33 ^= this.state.w58;
        this.state.w107 ^= this.state.w2;
        this.state.w107 = this.state.w34 & ~this.state.w107;
        this.state.w107 ^= this.state.w2;
        this.state.w107 |= this.state.w105;
        this.state.w107 ^= this.state.w155;
        this.state.w107 &= this.state.w10;
        this.state.w107 ^= this.state.w16;
        this.state.w134 ^= this.state.w107;
        // w0 is rebuilt from w109, w131, w62 and w71 with their current values; all four are
        // reassigned just below, after w129 has taken this result.
        this.state.w0 = this.state.w109 & ~this.state.w0;
        this.state.w0 ^= this.state.w131;
        this.state.w0 = this.state.w62 & ~this.state.w0;
        this.state.w0 ^= this.state.w71;
        this.state.w129 ^= this.state.w0;
        this.state.w167 ^= this.state.w129;
        this.state.w167 |= this.state.w19;
        this.state.w0 = this.state.w154 & this.state.w129;
        // From here w129 and w154 drive the section; since w71 is w161 & w129, the next
        // statement's w129 & ~w71 equals w129 & ~w161, the value w48 receives further down.
        this.state.w71 = this.state.w161 & this.state.w129;
        this.state.w62 = this.state.w129 & ~this.state.w71;
        // (w154 & ~w62) ^ w62 equals w154 | w62, since the masked term is 0 wherever w62 = 1; the
        // later pair on w71 likewise gives w154 | w71 before the w19 mask.
        this.state.w131 = this.state.w154 & ~this.state.w62;
        this.state.w131 ^= this.state.w62;
        this.state.w131 |= this.state.w19;
        this.state.w62 = this.state.w154 & ~this.state.w71;
        this.state.w62 ^= this.state.w71;
        this.state.w62 &= ~this.state.w19;
        this.state.w109 = this.state.w19 & ~this.state.w71;
        this.state.w107 = this.state.w154 & ~this.state.w71;
        this.state.w16 = this.state.w19 & this.state.w71;
        this.state.w155 = this.state.w154 & ~this.state.w71;
        this.state.w58 = this.state.w154 & this.state.w71;
        this.state.w58 ^= this.state.w129;
        this.state.w102 ^= this.state.w58;
        this.state.w102 &= this.state.w117;
        this.state.w62 ^= this.state.w58;
        this.state.w48 = this.state.w129 & ~this.state.w161;
        // (w154 & w48) ^ w48 equals w48 & ~w154.
        this.state.w94 = this.state.w154 & this.state.w48;
        this.state.w94 ^= this.state.w48;
        this.state.w109 ^= this.state.w94;
        this.state.w109 = this.state.w117 & ~this.state.w109;
        this.state.w94 &= ~this.state.w19;
        this.state.w103 = this.state.w154 & this.state.w48;
        this.state.w103 ^= this.state.w161;
        this.state.w128 ^= this.state.w103;
        this.state.w128 = this.state.w117 & ~this.state.w128;
        this.state.w128 ^= this.state.w94;
        this.state.w128 = this.state.w75 & ~this.state.w128;
        this.state.w0 ^= this.state.w48;
        this.state.w167 ^= this.state.w0;
        this.state.w167 = this.state.w117 & ~this.state.w167;
        // w0 is reused as (w154 & w48) ^ w71, folded into w16 and read again for w62 below.
        this.state.w0 = this.state.w154 & this.state.w48;
        this.state.w0 ^= this.state.w71;
        this.state.w16 ^= this.state.w0;
        this.state.w16 = this.state.w117 & ~this.state.w16;
        this.state.w16 ^= this.state.w62;
        this.state.w62 = this.state.w19 & ~this.state.w0;
        this.state.w62 ^= this.state.w58;
        this.state.w167 ^= this.state.w62;
        this.state.w167 &= this.state.w75;
        this.state.w62 = this.state.w129 & ~this.state.w19;
        this.state.w58 = this.state.w161 ^ this.state.w129;
        this.state.w71 = this.state.w154 & ~this.state.w58;
        this.state.w94 = this.state.w58 ^ this.state.w154;
        this.state.w131 ^= this.state.w94;
        this.state.w94 = this.state.w154 & ~this.state.w58;
        this.state.w94 ^= this.state.w48;
        this.state.w94 ^= this.state.w19;
        this.state.w107 ^= this.state.w58;
        this.state.w160 ^= this.state.w107;
        this.state.w102 ^= this.state.w160;
        this.state.w102 = this.state.w75 & ~this.state.w102;
        this.state.w160 = this.state.w19 & ~this.state.w129;
        this.state.w160 ^= this.state.w0;
        this.state.w160 &= this.state.w117;
        // w0 is reused once more as w129 | w161 and reaches w24 through w155, w62, w160 and w167.
        this.state.w0 = this.state.w129 | this.state.w161;
        this.state.w155 ^= this.state.w0;
        this.state.w62 ^= this.state.w155;
        this.state.w160 ^= this.state.w62;
        this.state.w167 ^= this.state.w160;
        this.state.w24 ^= this.state.w167;
        // (w24 & ~w86) ^ w24 equals w24 & w86, then widened by w76.
        this.state.w167 = this.state.w24 & ~this.state.w86;
        this.state.w167 ^= this.state.w24;
        this.state.w167 |= this.state.w76;
        // With w24 updated, the following statements combine w24, w2, w135, w149, w86, w159 and
        // w76 into many fields, and w40, w32 and w164 mask the results before they reach w41,
        // w154, w84 and w15.
        this.state.w160 = this.state.w24 ^ this.state.w2;
        this.state.w62 = this.state.w135 & this.state.w160;
        this.state.w62 ^= this.state.w2;
        this.state.w155 = this.state.w160 ^ this.state.w135;
        this.state.w107 = this.state.w149 | this.state.w160;
        this.state.w58 = this.state.w135 & this.state.w160;
        this.state.w48 = this.state.w135 & this.state.w24;
        this.state.w103 = this.state.w2 | this.state.w24;
        this.state.w103 = this.state.w135 & ~this.state.w103;
        this.state.w103 &= ~this.state.w149;
        // w67 is w24 & w2, so (w135 & w67) ^ w67 equals w67 & ~w135.
        this.state.w67 = this.state.w24 & this.state.w2;
        this.state.w130 = this.state.w135 & this.state.w67;
        this.state.w130 ^= this.state.w67;
        this.state.w107 ^= this.state.w130;
        this.state.w107 = this.state.w40 & ~this.state.w107;
        this.state.w107 |= this.state.w32;
        this.state.w130 &= ~this.state.w149;
        this.state.w158 = this.state.w149 | this.state.w67;
        this.state.w158 ^= this.state.w155;
        this.state.w67 &= ~this.state.w149;
        this.state.w67 ^= this.state.w62;
        this.state.w67 = this.state.w40 & ~this.state.w67;
        this.state.w155 = this.state.w24 & ~this.state.w159;
        this.state.w153 = this.state.w155 ^ this.state.w86;
        this.state.w153 &= ~this.state.w76;
        // (w86 | w155) ^ w155 equals w86 & ~w155, the bits of w86 outside w24 & ~w159.
        this.state.w28 = this.state.w86 | this.state.w155;
        this.state.w28 ^= this.state.w155;
        this.state.w153 ^= this.state.w28;
        this.state.w28 = this.state.w155 & ~this.state.w86;
        this.state.w81 = this.state.w159 | this.state.w155;
        this.state.w64 = this.state.w81 & ~this.state.w86;
        this.state.w18 = this.state.w81 ^ this.state.w86;
        this.state.w119 = this.state.w76 | this.state.w18;
        this.state.w119 ^= this.state.w64;
        this.state.w119 &= ~this.state.w32;
        this.state.w81 &= ~this.state.w86;
        // w140 and w97 both start as w24 & ~w86 and are changed later in different ways.
        this.state.w140 = this.state.w24 & ~this.state.w86;
        this.state.w95 = this.state.w86 | this.state.w24;
        this.state.w97 = this.state.w24 & ~this.state.w86;
        this.state.w74 = this.state.w2 & ~this.state.w24;
        this.state.w103 ^= this.state.w74;
        this.state.w67 ^= this.state.w103;
        this.state.w67 &= ~this.state.w32;
        this.state.w103 = this.state.w135 & this.state.w74;
        this.state.w103 &= ~this.state.w149;
        this.state.w120 = this.state.w149 & this.state.w74;
        // w74 holds w2 & ~w24 here, so w2 & ~w74 equals w2 & w24.
        this.state.w74 = this.state.w2 & ~this.state.w74;
        this.state.w58 ^= this.state.w74;
        this.state.w25 = this.state.w135 & ~this.state.w74;
        this.state.w25 ^= this.state.w160;
        this.state.w25 |= this.state.w149;
        this.state.w48 ^= this.state.w74;
        this.state.w74 = this.state.w135 & ~this.state.w24;
        this.state.w130 ^= this.state.w74;
        this.state.w130 = this.state.w40 & ~this.state.w130;
        this.state.w130 ^= this.state.w158;
        this.state.w67 ^= this.state.w130;
        this.state.w67 ^= this.state.w19;
        // With w67 final, these fields take the basic combinations of w67 and w123: w130 = w67 &
        // ~w123, w158 = w123 & ~w67, w136 = w67 | w123, and w74 and w171 both w67 & w123.
        this.state.w130 = this.state.w67 & ~this.state.w123;
        this.state.w158 = this.state.w67 & this.state.w123;
        this.state.w158 ^= this.state.w123;
        this.state.w74 = this.state.w67 & this.state.w123;
        this.state.w136 = this.state.w67 & ~this.state.w123;
        this.state.w136 ^= this.state.w123;
        this.state.w171 = this.state.w67 & this.state.w123;
        this.state.w83 = this.state.w24 ^ this.state.w159;
        this.state.w97 ^= this.state.w83;
        this.state.w170 = this.state.w97 & ~this.state.w76;
        this.state.w170 |= this.state.w32;
        this.state.w83 ^= this.state.w86;
        this.state.w49 ^= this.state.w83;
        this.state.w83 = this.state.w159 & ~this.state.w24;
        this.state.w168 = this.state.w86 | this.state.w83;
        this.state.w93 ^= this.state.w168;
        this.state.w168 = this.state.w93 & ~this.state.w32;
        this.state.w168 ^= this.state.w93;
        this.state.w168 = this.state.w164 & ~this.state.w168;
        this.state.w140 ^= this.state.w83;
        this.state.w167 ^= this.state.w140;
        this.state.w167 |= this.state.w32;
        this.state.w167 ^= this.state.w49;
        this.state.w168 ^= this.state.w167;
        this.state.w41 ^= this.state.w168;
        this.state.w140 = this.state.w76 & ~this.state.w140;
        this.state.w140 |= this.state.w32;
        this.state.w81 ^= this.state.w83;
        this.state.w168 = this.state.w83 ^ this.state.w86;
        this.state.w168 = this.state.w76 & ~this.state.w168;
        this.state.w168 ^= this.state.w97;
        this.state.w140 ^= this.state.w168;
        this.state.w28 ^= this.state.w83;
        this.state.w98 ^= this.state.w28;
        this.state.w170 ^= this.state.w98;
        // w83 is w159 & ~w24 here, so w159 & ~w83 equals w159 & w24.
        this.state.w83 = this.state.w159 & ~this.state.w83;
        this.state.w1 ^= this.state.w83;
        this.state.w1 &= this.state.w76;
        this.state.w1 ^= this.state.w64;
        this.state.w119 ^= this.state.w1;
        this.state.w119 &= ~this.state.w164;
        this.state.w119 ^= this.state.w140;
        this.state.w154 ^= this.state.w119;
        // w119 is used twice: first as w123 & ~w154, handed to w74, then as w154 ^ w123 for the
        // group below.
        this.state.w119 = this.state.w123 & ~this.state.w154;
        this.state.w74 ^= this.state.w119;
        this.state.w119 = this.state.w154 ^ this.state.w123;
        this.state.w1 = this.state.w67 & this.state.w119;
        this.state.w1 ^= this.state.w154;
        this.state.w64 = this.state.w67 & this.state.w119;
        this.state.w64 ^= this.state.w123;
        this.state.w98 = this.state.w67 & this.state.w119;
        this.state.w28 = this.state.w33 & ~this.state.w154;
        // w168 is w154 & w123, so w123 & ~w168 equals w123 & ~w154 before w67 masks it.
        this.state.w168 = this.state.w154 & this.state.w123;
        this.state.w97 = this.state.w67 & ~this.state.w168;
        this.state.w167 = this.state.w123 & ~this.state.w168;
        this.state.w167 = this.state.w67 & ~this.state.w167;
        this.state.w49 = this.state.w33 & this.state.w154;
        this.state.w93 = this.state.w154 | this.state.w123;
        this.state.w60 = this.state.w67 & this.state.w93;
        this.state.w60 ^= this.state.w119;
        this.state.w171 ^= this.state.w93;
        this.state.w6 = this.state.w67 & ~this.state.w93;
        this.state.w172 = this.state.w67 & this.state.w93;
        this.state.w172 ^= this.state.w123;
        this.state.w173 = this.state.w93 ^ this.state.w67;
        this.state.w97 ^= this.state.w93;
        // w93 is w154 | w123, so w93 & ~w123 equals w154 & ~w123, the value w176 also gets below.
        this.state.w174 = this.state.w93 & ~this.state.w123;
        this.state.w174 = this.state.w67 & ~this.state.w174;
        this.state.w175 = this.state.w67 & ~this.state.w93;
        this.state.w175 ^= this.state.w154;
        this.state.w176 = this.state.w154 & ~this.state.w123;
        this.state.w98 ^= this.state.w176;
        this.state.w177 = this.state.w67 & this.state.w176;
        this.state.w167 ^= this.state.w176;
        this.state.w176 &= this.state.w67;
        this.state.w176 ^= this.state.w93;
        this.state.w95 ^= this.state.w83;
        this.state.w83 = this.state.w95 & ~this.state.w76;
        this.state.w83 ^= this.state.w81;
        this.state.w83 |= this.state.w32;
        this.state.w95 &= ~this.state.w76;
        this.state.w95 ^= this.state.w86;
        this.state.w95 |= this.state.w32;
        this.state.w95 ^= this.state.w153;
        this.state.w95 &= this.state.w164;
        this.state.w95 ^= this.state.w170;
        this.state.w84 ^= this.state.w95;
        // w95 is reused as w24 & ~w2; (w135 & w95) ^ w95 then equals w95 & ~w135.
        this.state.w95 = this.state.w24 & ~this.state.w2;
        this.state.w170 = this.state.w135 & this.state.w95;
        this.state.w170 ^= this.state.w95;
        this.state.w153 = this.state.w40 & ~this.state.w170;
        this.state.w81 = this.state.w149 | this.state.w95;
        this.state.w81 ^= this.state.w48;
        this.state.w81 &= this.state.w40;
        this.state.w81 ^= this.state.w170;
        this.state.w81 |= this.state.w32;
        this.state.w170 = this.state.w135 & ~this.state.w95;
        // w2 | w95 equals w2 | w24, since w95 only adds w24 bits outside w2.
        this.state.w48 = this.state.w2 | this.state.w95;
        this.state.w178 = this.state.w48 ^ this.state.w135;
        this.state.w103 ^= this.state.w178;
        this.state.w103 &= this.state.w40;
        this.state.w170 ^= this.state.w48;
        this.state.w170 &= ~this.state.w149;
        this.state.w170 ^= this.state.w58;
        this.state.w77 ^= this.state.w48;
        // (w135 & ~w95) ^ w95 equals w135 | w95.
        this.state.w48 = this.state.w135 & ~this.state.w95;
        this.state.w48 ^= this.state.w95;
        this.state.w48 &= this.state.w149;
        this.state.w48 ^= this.state.w160;
        this.state.w153 ^= this.state.w48;
        this.state.w81 ^= this.state.w153;
        this.state.w15 ^= this.state.w81;
        // w81 was handed to w15 by the previous statement and is now rebuilt; this value is the
        // one left in the state after the call.
        this.state.w81 = this.state.w24 & ~this.state.w86;
        this.state.w81 ^= this.state.w155;
        this.state.w81 |= this.state.w76;
        this.state.w81 ^= this.state.w18;
    }
}
