/*
 * Runs one suite over three rounds. Each case pairs a constructor reference taking a CipherState
 * with bitwise identities that the round's output must satisfy. States are filled and read by
 * reflection through WORDS, so run turns an int array into a state, applies one round and reads
 * the array back. The tests check four things: lanes stay independent; a round changes the state
 * but not the byte arrays; rounds sharing a state chain; and a null state fails only inside
 * processBlock.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** Each round, called through BlockFunction on a shared CipherState. */
@RunWith(Parameterized.class)
public class BlockFunctionTest {

    /**
     * Lets a test put two block functions on one state and see that they share it.
     */
    interface Round {
        BlockFunction on(CipherState state);
    }

    interface Identities {
        void check(CipherState after);
    }

    @Parameterized.Parameters(name = "{0}")
    public static List<Object[]> rounds() {
        // Each identity relates words of one round's result to other result words. It is checked
        // on ten random starts, so it must hold for any start.
        return Arrays.asList(
                new Object[]{"KeccakPermutation", (Round) KeccakPermutation::new, (Identities) s -> {
                    assertEquals(s.w24 & ~s.w2, s.w95);
                    assertEquals((s.w2 | s.w24) ^ s.w135, s.w178);
                }},
                new Object[]{"BitwiseStateUpdater", (Round) BitwiseStateUpdater::new, (Identities) s -> {
                    assertEquals(s.G & s.a, s.ap);
                    assertEquals(s.a & ~s.q, s.af);
                    assertEquals(s.a ^ s.G, s.aU);
                }},
                new Object[]{"BitslicedRound", (Round) BitslicedRound::new, (Identities) s -> {
                    assertEquals(s.N & ~s.F, s.bt);
                    assertEquals(s.N & ~s.F, s.bv);
                    assertEquals(s.N & s.F, s.bo);
                    assertEquals(s.N & s.F, s.W);
                    assertEquals(s.F ^ s.N, s.aN);
                }});
    }

    /**
     * The index order of this list is the index order of every int[] the helpers pass around. It
     * is filled once, in the static block, before any test runs.
     */
    private static final List<Field> WORDS = new ArrayList<>();

    static {
        for (Field field : CipherState.class.getDeclaredFields()) {
            if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                WORDS.add(field);
            }
        }
    }

    private final Round round;
    private final Identities identities;

    public BlockFunctionTest(String name, Round round, Identities identities) {
        this.round = round;
        this.identities = identities;
    }

    @Test
    public void eachBitLaneIsComputedOnItsOwn() {
        // Masking every start word to one bit and running again must reproduce that bit of the
        // full run in every word. For lane 3 the mask is 8. Any carry, shift or rotation that
        // moves bits between positions would make some lane differ.
        int[] start = randomWords(1);
        int[] full = run(start);
        for (int lane = 0; lane < 32; lane++) {
            int mask = 1 << lane;
            int[] cut = start.clone();
            for (int i = 0; i < cut.length; i++) {
                cut[i] &= mask;
            }
            int[] result = run(cut);
            for (int i = 0; i < result.length; i++) {
                if ((result[i] & mask) != (full[i] & mask)) {
                    fail(WORDS.get(i).getName() + " differs in lane " + lane);
                }
            }
        }
    }

    @Test
    public void roundRewritesTheSharedStateAndLeavesTheBytesAlone() {
        CipherState state = state(randomWords(2));
        int[] before = words(state);
        byte[] input = {1, 2, 3};
        byte[] output = {4, 5};
        round.on(state).processBlock(input, output);
        assertArrayEquals(new byte[]{1, 2, 3}, input);
        assertArrayEquals(new byte[]{4, 5}, output);
        // This rules out a round that does nothing, which would still pass the byte checks above.
        assertFalse(Arrays.equals(before, words(state)));

        int[] once = words(state);
        // Null arrays must be accepted. The result must equal a fresh run from the first result,
        // so the round depends on the state alone.
        round.on(state).processBlock(null, null);
        assertArrayEquals(run(once), words(state));
    }

    @Test
    public void aSecondCallStartsFromWhatTheFirstLeft() {
        int[] start = randomWords(3);
        CipherState shared = state(start);
        BlockFunction first = round.on(shared);
        BlockFunction second = round.on(shared);
        first.processBlock(null, null);
        second.processBlock(null, null);
        // Two functions on one state must give two rounds, not one. The second line shows the
        // second call did not start again from the original words.
        assertArrayEquals(run(run(start)), words(shared));
        assertFalse(Arrays.equals(run(start), words(shared)));
    }

    @Test
    public void closingIdentitiesHold() {
        for (long seed = 10; seed < 20; seed++) {
            // Seeds 10 to 19 give ten different random starts.
            identities.check(state(run(randomWords(seed))));
        }
    }

    @Test(expected = NullPointerException.class)
    public void aNullStateFailsOnlyWhenTheRoundRuns() {
        // Building on null must not throw. The expected NullPointerException has to come from
        // processBlock.
        BlockFunction function = round.on(null);
        function.processBlock(null, null);
    }

    private int[] run(int[] start) {
        CipherState state = state(start);
        // Empty arrays, rather than null, are passed here. The result is read back in WORDS order.
        round.on(state).processBlock(new byte[0], new byte[0]);
        return words(state);
    }

    private static int[] randomWords(long seed) {
        Random random = new Random(seed);
        int[] words = new int[WORDS.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextInt();
        }
        return words;
    }

    private static CipherState state(int[] words) {
        CipherState state = new CipherState();
        try {
            for (int i = 0; i < words.length; i++) {
                // Reflection failures become an AssertionError, so the test fails without
                // declaring the checked exception.
                WORDS.get(i).setInt(state, words[i]);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return state;
    }

    private static int[] words(CipherState state) {
        int[] words = new int[WORDS.size()];
        try {
            for (int i = 0; i < words.length; i++) {
                words[i] = WORDS.get(i).getInt(state);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return words;
    }
}
