package unnamed;

/**
 * A fixed round applied in place to the CipherState its implementation was given. The byte arrays
 * are part of the form only: the rounds read and write the shared state alone.
 */
interface BlockFunction {
    void processBlock(byte[] input, byte[] output);
}
