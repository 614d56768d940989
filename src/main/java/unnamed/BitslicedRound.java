/*
 * Applies one fixed sequence of bitwise AND, OR, XOR and AND-NOT steps to the fields of the
 * CipherState passed to the constructor, reading and overwriting them in place. All input and
 * output goes through that shared state. Fields read before they are written here carry values set
 * before the call, and fields written here are left for whoever reads the state next. Many fields
 * are reused as scratch and rewritten several times in one call, so every statement depends on the
 * exact order of those before it. Every operator is bitwise, so each bit position is computed
 * independently of the others.
 */
package unnamed;

/**
 * One round of bitwise operations applied to a shared {@link CipherState}.
 */
final class BitslicedRound implements BlockFunction {

	/** The state to apply the round on. */
	private final CipherState state;

	/**
	 * Creates a new round against a given state.
	 *
	 * @param state state to apply round on
	 */
	BitslicedRound(CipherState state) {
		// Stores a reference, not a copy, because assigning an object reference in Java does not
		// duplicate the object. This round and every other holder of the same CipherState
		// therefore see each other's writes, and that is the only way values reach and leave
		// processBlock.
		this.state = state;
	}

	/**
	 * Runs straight-line code with no branches, loops or early returns, so every call makes the
	 * same assignments in the same order whatever the field values are. A second call applies the
	 * round to the state as the first call left it, so the result depends on how many times the
	 * round has run. Neither parameter is touched, so null or arrays of any length pass through
	 * without effect.
	 */
	@Override
	public final void processBlock(byte[] in, byte[] out) {
		// the byte arrays are not used; the round works only on the shared state
		this.state.bo = this.state.D & ~this.state.T;
		// XOR-ing into bT flips exactly those bits of its prior value that are set in bo. That
		// prior bT comes from before this call, because nothing earlier in the method writes it.
		this.state.bT = this.state.bo ^ this.state.bT;
		this.state.bo = this.state.ab | this.state.T;
		// This bo, aZ ^ (ab | T), is not touched again until it is combined with the updated L
		// much further down. It must therefore be built here, from aZ before aZ is rewritten.
		this.state.bo = this.state.aZ ^ this.state.bo;
		// D and T are never assigned anywhere in this method. Every expression that reads them,
		// starting with this XOR, uses the values they had on entry.
		this.state.aK = this.state.T ^ this.state.D;
		this.state.bL = this.state.aK ^ this.state.ab;
		this.state.az = this.state.aK & ~this.state.ab;
		this.state.bJ = this.state.T & this.state.D;
		this.state.bK = this.state.bJ & ~this.state.ab;
		// bJ ^ (bJ & ~ab) reduces to bJ & ab. With bJ = 1010 and ab = 0110, the previous line
		// gives 1000, and 1010 ^ 1000 = 0010, which is bJ & ab.
		this.state.bK = this.state.bJ ^ this.state.bK;
		this.state.cd = this.state.ab | this.state.bJ;
		this.state.cd = this.state.aZ ^ this.state.cd;
		// bi and cd both start from ab | bJ. cd has already been XORed with aZ, while bi keeps the
		// plain OR until L is ORed in later.
		this.state.bi = this.state.ab | this.state.bJ;
		this.state.ba = this.state.D & ~this.state.bJ;
		this.state.ap = this.state.ab | this.state.ba;
		this.state.ap = this.state.aZ ^ this.state.ap;
		// ci and bz both begin as bJ & ~ab. They are finished with different XOR partners, T here
		// and D two lines down, which gives two distinct values that are read later.
		this.state.ci = this.state.bJ & ~this.state.ab;
		this.state.ci = this.state.T ^ this.state.ci;
		this.state.bz = this.state.bJ & ~this.state.ab;
		this.state.bz = this.state.D ^ this.state.bz;
		this.state.aE &= ~this.state.I;
		this.state.aE = this.state.aV ^ this.state.aE;
		this.state.au = this.state.I | this.state.au;
		this.state.au = this.state.aW ^ this.state.au;
		this.state.au = this.state.Y & ~this.state.au;
		this.state.au = this.state.aE ^ this.state.au;
		// h is accumulated by XOR rather than overwritten, so its incoming bits survive wherever
		// au is 0. The new h then gates many later steps through AND and AND-NOT.
		this.state.h = this.state.au ^ this.state.h;
		// au is reused as scratch. Its previous value has just been folded into h, so overwriting
		// it loses nothing that is still needed.
		this.state.au = this.state.A & this.state.I;
		this.state.au = this.state.c ^ this.state.au;
		this.state.bD = this.state.au ^ this.state.bD;
		this.state.av = this.state.bD ^ this.state.av;
		this.state.aH = this.state.av ^ this.state.aH;
		// z comes out of a chain of XOR accumulations (au into bD, bD into av, av into aH, aH into
		// z). The new z then acts as a selector in many later OR and AND-NOT steps.
		this.state.z = this.state.aH ^ this.state.z;
		// aH and av are reset from z and r, discarding the values that just fed z. bD is about to
		// be reset the same way.
		this.state.aH = this.state.r & ~this.state.z;
		this.state.av = this.state.z | this.state.r;
		this.state.bD = this.state.z | this.state.r;
		// (z | r) ^ r reduces to z & ~r. With z = 1100 and r = 1010, z | r = 1110, and XOR with r
		// gives 0100.
		this.state.bD = this.state.r ^ this.state.bD;
		this.state.bD = this.state.H & ~this.state.bD;
		this.state.bD &= ~this.state.j;
		// bc keeps its incoming bits and gains every bit set in the new z. It is XORed with bZ
		// further down.
		this.state.bc = this.state.z | this.state.bc;
		this.state.bn &= ~this.state.I;
		this.state.bn = this.state.bZ ^ this.state.bn;
		this.state.bC = this.state.bn ^ this.state.bC;
		// af accumulates bC, which has itself just gathered bn. The new af then drives the long
		// block of combinations with P, H and d that follows.
		this.state.af = this.state.bC ^ this.state.af;
		this.state.bC = this.state.af & this.state.P;
		this.state.bR = this.state.bC ^ this.state.bR;
		// OR with d forces to 1 every bit set in d before the final XOR with af. The result in bR
		// therefore equals ~af wherever d is 1.
		this.state.bR |= this.state.d;
		this.state.bR = this.state.af ^ this.state.bR;
		this.state.bn = this.state.H & this.state.bC;
		this.state.bn = this.state.bC ^ this.state.bn;
		this.state.aY = this.state.bn ^ this.state.aY;
		this.state.aY = this.state.z | this.state.aY;
		this.state.bn = this.state.P & ~this.state.bC;
		// bZ and au both get H & ~bn. au is immediately narrowed by d, while bZ is kept for a
		// later XOR with ao.
		this.state.bZ = this.state.H & ~this.state.bn;
		this.state.au = this.state.H & ~this.state.bn;
		this.state.au = this.state.d & ~this.state.au;
		this.state.aE = this.state.bn ^ this.state.H;
		this.state.aW = this.state.P & ~this.state.af;
		this.state.aW = this.state.H & this.state.aW;
		this.state.aV = this.state.d & ~this.state.aW;
		this.state.bp = this.state.af ^ this.state.bp;
		this.state.aw = this.state.bp | this.state.d;
		this.state.aw = this.state.z | this.state.aw;
		this.state.aw = this.state.bp ^ this.state.aw;
		this.state.aw = this.state.X | this.state.aw;
		// bp is replaced only after its XOR-updated value has been spread into aw through the OR
		// and XOR steps above. Swapping these statements would feed the wrong bp into aw.
		this.state.bp = this.state.H & this.state.af;
		this.state.ae = this.state.bp & ~this.state.d;
		this.state.bu = this.state.af & ~this.state.P;
		// bY is accumulated here and read again when bZ is finalized below, so this update has to
		// come first.
		this.state.bY = this.state.bu ^ this.state.bY;
		this.state.bu = this.state.d & this.state.bY;
		this.state.bu = this.state.z | this.state.bu;
		this.state.bI = this.state.af | this.state.P;
		this.state.ao = this.state.bI ^ this.state.ao;
		this.state.au = this.state.ao ^ this.state.au;
		this.state.aY = this.state.au ^ this.state.aY;
		this.state.aV = this.state.bI ^ this.state.aV;
		// aV holds bI ^ (d & ~aW) and now loses every bit where z is set.
		this.state.aV &= ~this.state.z;
		this.state.au = this.state.d & ~this.state.af;
		this.state.ao = this.state.af ^ this.state.P;
		this.state.aD = this.state.H & this.state.ao;
		this.state.aD = this.state.bn ^ this.state.aD;
		this.state.aD = this.state.d & ~this.state.aD;
		this.state.aD = this.state.bp ^ this.state.aD;
		this.state.aD &= ~this.state.z;
		this.state.aD = this.state.ae ^ this.state.aD;
		this.state.aD = this.state.X | this.state.aD;
		// aD is built in layers. It is mixed with H and bn, masked by d, XORed with bp, cleared
		// where z is set, XORed with ae, forced to 1 where X is set, and finally XORed with aY.
		// Only this last value is used, when it is folded into bb.
		this.state.aD = this.state.aY ^ this.state.aD;
		this.state.bb = this.state.aD ^ this.state.bb;
		this.state.bN = this.state.ao ^ this.state.bN;
		// bN combines its incoming value with ao and then with d, so each of its bits is flipped
		// once for each of those two values that has the bit set.
		this.state.bN ^= this.state.d;
		this.state.bZ = this.state.ao ^ this.state.bZ;
		this.state.bZ &= ~this.state.d;
		this.state.bZ = this.state.aE ^ this.state.bZ;
		this.state.bc = this.state.bZ ^ this.state.bc;
		// bZ is rebuilt three times in this stretch, and each version is consumed before the next
		// overwrite: first into bc, then into aV, then into bu.
		this.state.bZ = this.state.d & this.state.ao;
		this.state.bZ = this.state.aE ^ this.state.bZ;
		this.state.aV = this.state.bZ ^ this.state.aV;
		this.state.bZ = this.state.H & this.state.ao;
		this.state.bZ = this.state.bC ^ this.state.bZ;
		this.state.bZ |= this.state.d;
		this.state.bZ = this.state.bY ^ this.state.bZ;
		this.state.bu = this.state.bZ ^ this.state.bu;
		this.state.bu &= ~this.state.X;
		this.state.bu = this.state.bc ^ this.state.bu;
		// a is accumulated from bu. The new a is an operand of many later combinations, such as ak
		// & ~a, a | G and a | ci.
		this.state.a = this.state.bu ^ this.state.a;
		this.state.bu = this.state.H & ~this.state.ao;
		this.state.bu = this.state.bI ^ this.state.bu;
		this.state.bu |= this.state.d;
		this.state.bu = this.state.aW ^ this.state.bu;
		this.state.bu &= ~this.state.z;
		this.state.bu = this.state.bN ^ this.state.bu;
		this.state.aw = this.state.bu ^ this.state.aw;
		// o only receives an XOR here, so its incoming bits are flipped wherever aw is 1.
		this.state.o = this.state.aw ^ this.state.o;
		this.state.bO = this.state.ao ^ this.state.bO;
		this.state.au = this.state.bO ^ this.state.au;
		this.state.au = this.state.z | this.state.au;
		this.state.au = this.state.bR ^ this.state.au;
		this.state.au |= this.state.X;
		this.state.au = this.state.aV ^ this.state.au;
		// K is updated, and the very next step reads the new value, so g | K reflects this round's
		// K rather than the incoming one.
		this.state.K = this.state.au ^ this.state.K;
		this.state.au = this.state.g | this.state.K;
		this.state.ah = this.state.bA | this.state.ah;
		this.state.ah = this.state.s ^ this.state.ah;
		// W is accumulated from ah. The new W masks as directly and is ANDed with the complement
		// of bU, bB and aP in turn, keeping W's bits only where each of those is 0.
		this.state.W = this.state.ah ^ this.state.W;
		this.state.as &= this.state.W;
		this.state.as = this.state.bt ^ this.state.as;
		this.state.bU = this.state.W & ~this.state.bU;
		this.state.bU = this.state.bs ^ this.state.bU;
		this.state.bU &= ~this.state.aI;
		this.state.bB = this.state.W & ~this.state.bB;
		this.state.bB = this.state.bX ^ this.state.bB;
		this.state.aP = this.state.W & ~this.state.aP;
		this.state.aP = this.state.bk ^ this.state.aP;
		this.state.aP = this.state.aI | this.state.aP;
		this.state.aP = this.state.as ^ this.state.aP;
		// L accumulates aP. aP is rebuilt on the very next line, so this XOR must use the aP
		// finished just above.
		this.state.L = this.state.aP ^ this.state.L;
		this.state.aP = this.state.L | this.state.aZ;
		this.state.aP = this.state.cb ^ this.state.aP;
		this.state.aP = this.state.h & ~this.state.aP;
		// bL was set near the top to T ^ D ^ ab. Here L is mixed in, and the result is held until
		// it completes bK.
		this.state.bL ^= this.state.L;
		this.state.cb = this.state.L & ~this.state.bQ;
		this.state.cb = this.state.bK ^ this.state.cb;
		this.state.as = this.state.cb & this.state.h;
		// cb ^ (cb & h) reduces to cb & ~h. With cb = 1100 and h = 1010, cb & h = 1000, and XOR
		// with cb gives 0100.
		this.state.as = this.state.cb ^ this.state.as;
		this.state.as = this.state.aj & ~this.state.as;
		this.state.bi = this.state.L | this.state.bi;
		this.state.bi = this.state.az ^ this.state.bi;
		this.state.bi = this.state.h & this.state.bi;
		this.state.cd &= ~this.state.L;
		this.state.cd = this.state.aL ^ this.state.cd;
		this.state.cd = this.state.h & ~this.state.cd;
		// bo still holds aZ ^ (ab | T) from the start of the round. L & ~bo keeps L only where
		// that value is 0.
		this.state.bo = this.state.L & ~this.state.bo;
		this.state.bo = this.state.bQ ^ this.state.bo;
		this.state.cd = this.state.bo ^ this.state.cd;
		this.state.cc &= ~this.state.L;
		this.state.cc = this.state.ab ^ this.state.cc;
		this.state.aP = this.state.cc ^ this.state.aP;
		this.state.aP = this.state.aj & this.state.aP;
		this.state.bK &= ~this.state.L;
		this.state.bK = this.state.bJ ^ this.state.bK;
		this.state.bK = this.state.h & ~this.state.bK;
		this.state.bK = this.state.bL ^ this.state.bK;
		this.state.aP = this.state.bK ^ this.state.aP;
		// c accumulates aP. The four fields set next from bF and c all read this new c.
		this.state.c = this.state.aP ^ this.state.c;
		// aP, bK and cc all receive bF | c. These are bitwise values of a primitive type, so each
		// is an independent copy, and each is later modified separately.
		this.state.aP = this.state.bF | this.state.c;
		this.state.bK = this.state.bF | this.state.c;
		this.state.bL = this.state.bF & ~this.state.c;
		this.state.cc = this.state.bF | this.state.c;
		this.state.bo = this.state.c | this.state.bF;
		// (c | bF) ^ bF reduces to c & ~bF. With c = 1100 and bF = 1010, the OR is 1110, and XOR
		// with bF gives 0100.
		this.state.bo = this.state.bF ^ this.state.bo;
		// aZ keeps its incoming bits, gains L's, and is then XORed with the bT produced near the
		// top of the round.
		this.state.aZ = this.state.L | this.state.aZ;
		this.state.aZ = this.state.bT ^ this.state.aZ;
		this.state.ap = this.state.L | this.state.ap;
		this.state.ap = this.state.bQ ^ this.state.ap;
		this.state.bi = this.state.ap ^ this.state.bi;
		// ap, built at the start from ab, ba and aZ, has just been folded into bi. That leaves ap
		// free to be reused as v & ~L.
		this.state.ap = this.state.v & ~this.state.L;
		this.state.bQ &= ~this.state.L;
		this.state.bQ = this.state.ci ^ this.state.bQ;
		this.state.ci = this.state.L | this.state.f;
		// bT and aL both get v & ci. ci is then narrowed by ~f, so bT ends as (ci & ~f) ^ (v &
		// ci), while aL keeps the un-narrowed form.
		this.state.bT = this.state.v & this.state.ci;
		this.state.aL = this.state.v & this.state.ci;
		this.state.ci &= ~this.state.f;
		this.state.bT = this.state.ci ^ this.state.bT;
		this.state.bT = this.state.D & ~this.state.bT;
		this.state.ci = this.state.v & ~this.state.L;
		this.state.cb = this.state.v & this.state.L;
		this.state.bk = this.state.f & ~this.state.L;
		this.state.aL = this.state.bk ^ this.state.aL;
		this.state.aX = this.state.aL ^ this.state.aX;
		this.state.aX = this.state.aG & this.state.aX;
		this.state.bk = this.state.v & this.state.bk;
		this.state.bk = this.state.f ^ this.state.bk;
		this.state.aL = this.state.L & this.state.f;
		this.state.cb = this.state.aL ^ this.state.cb;
		this.state.cb = this.state.D & ~this.state.cb;
		this.state.cb = this.state.bk ^ this.state.cb;
		this.state.bX = this.state.v & this.state.aL;
		this.state.bX = this.state.D & ~this.state.bX;
		this.state.bX = this.state.bq ^ this.state.bX;
		this.state.aX = this.state.bX ^ this.state.aX;
		// bX and aX are split from the same aX. bX takes the OR with br and aX the AND with br,
		// and both are completed later by XOR with bs.
		this.state.bX = this.state.aX | this.state.br;
		this.state.aX = this.state.br & this.state.aX;
		this.state.bq = this.state.v & ~this.state.aL;
		this.state.bq = this.state.D & ~this.state.bq;
		this.state.bs = this.state.v & ~this.state.aL;
		this.state.bs = this.state.L ^ this.state.bs;
		this.state.aS = this.state.bs ^ this.state.aS;
		this.state.aS = this.state.aG & ~this.state.aS;
		this.state.ci = this.state.aL ^ this.state.ci;
		// bs is D & ci, and three lines down ci itself becomes D & ci. The two hold the same
		// masked value before different partners are XORed into each.
		this.state.bs = this.state.D & this.state.ci;
		this.state.bs = this.state.bk ^ this.state.bs;
		this.state.bs = this.state.aG & ~this.state.bs;
		this.state.ci = this.state.D & this.state.ci;
		this.state.aL = this.state.f & ~this.state.aL;
		this.state.ap = this.state.aL ^ this.state.ap;
		this.state.ci = this.state.ap ^ this.state.ci;
		this.state.ci = this.state.aG & ~this.state.ci;
		this.state.ci = this.state.cb ^ this.state.ci;
		// aL was just narrowed to f & ~aL. This step masks its complement with v, so each line
		// here reads the aL produced by the line before.
		this.state.aL = this.state.v & ~this.state.aL;
		this.state.aL = this.state.L ^ this.state.aL;
		this.state.bT = this.state.aL ^ this.state.bT;
		this.state.aS = this.state.bT ^ this.state.aS;
		this.state.bT = this.state.aS | this.state.br;
		this.state.bT = this.state.ci ^ this.state.bT;
		// bT ^= W reads W as accumulated earlier in the round, before W is taken over as scratch
		// further down.
		this.state.bT ^= this.state.W;
		this.state.cc = this.state.bT & ~this.state.cc;
		this.state.aS = this.state.br & this.state.aS;
		this.state.aS = this.state.ci ^ this.state.aS;
		this.state.I = this.state.aS ^ this.state.I;
		this.state.aS = this.state.bo & ~this.state.I;
		this.state.bq = this.state.aL ^ this.state.bq;
		this.state.bs = this.state.bq ^ this.state.bs;
		this.state.aX = this.state.bs ^ this.state.aX;
		// aa and ak receive related values: aa from aX and ak from bX, both of which were
		// completed with bs.
		this.state.aa = this.state.aX ^ this.state.aa;
		this.state.bX = this.state.bs ^ this.state.bX;
		this.state.ak = this.state.bX ^ this.state.ak;
		this.state.bX = this.state.ak & ~this.state.a;
		// a ^ (ak & ~a) reduces to a | ak. With ak = 1100 and a = 1010, ak & ~a = 0100, and XOR
		// with a gives 1110.
		this.state.bX = this.state.a ^ this.state.bX;
		this.state.bs = this.state.ak & this.state.a;
		this.state.aK = this.state.L | this.state.aK;
		this.state.aK = this.state.bz ^ this.state.aK;
		this.state.aK = this.state.h & ~this.state.aK;
		this.state.aK = this.state.bQ ^ this.state.aK;
		this.state.as = this.state.aK ^ this.state.as;
		// w is accumulated from as. The new w is combined with ai much later, after ai itself has
		// been updated.
		this.state.w = this.state.as ^ this.state.w;
		this.state.aU = this.state.L | this.state.aU;
		this.state.aU = this.state.az ^ this.state.aU;
		this.state.aU = this.state.h & ~this.state.aU;
		this.state.aU = this.state.ba ^ this.state.aU;
		this.state.aU = this.state.aj & ~this.state.aU;
		this.state.aU = this.state.bi ^ this.state.aU;
		// e is accumulated from aU. The fields set next from e and u cover the AND, AND-NOT in
		// both directions, XOR and OR of the pair, and some are narrowed further with K.
		this.state.e = this.state.aU ^ this.state.e;
		this.state.aU = this.state.e & this.state.u;
		this.state.bi = this.state.u & ~this.state.aU;
		this.state.ba = this.state.e & ~this.state.u;
		this.state.az = this.state.ba & ~this.state.K;
		this.state.as = this.state.u & ~this.state.e;
		this.state.aK = this.state.K & this.state.as;
		this.state.bQ = this.state.e ^ this.state.u;
		this.state.bz = this.state.u | this.state.e;
		// bz is u | e, so bz & ~u reduces to e & ~u, the same value ba already holds.
		this.state.aX = this.state.bz & ~this.state.u;
		this.state.bJ = this.state.L | this.state.bJ;
		this.state.bJ = this.state.bj ^ this.state.bJ;
		this.state.bJ &= this.state.h;
		this.state.bJ = this.state.aZ ^ this.state.bJ;
		this.state.bJ &= this.state.aj;
		this.state.bJ = this.state.cd ^ this.state.bJ;
		// q is accumulated from bJ. Combined with the updated G below, it yields the group of
		// values that the y block reads.
		this.state.q = this.state.bJ ^ this.state.q;
		this.state.bd = this.state.W & ~this.state.bd;
		this.state.bd = this.state.n ^ this.state.bd;
		this.state.bd = this.state.aI | this.state.bd;
		this.state.bh = this.state.W & this.state.bh;
		this.state.bh = this.state.bg ^ this.state.bh;
		this.state.bU = this.state.bh ^ this.state.bU;
		this.state.p = this.state.bU ^ this.state.p;
		// p is accumulated from bU, and p ^ N then starts a run of combinations over p, aj, N and
		// F.
		this.state.bU = this.state.p ^ this.state.N;
		this.state.bh = this.state.bU & this.state.F;
		this.state.bh = this.state.bV ^ this.state.bh;
		// at is accumulated here. This value is consumed when it is XORed into aQ, and at is then
		// rebuilt from C and K.
		this.state.at = this.state.bh ^ this.state.at;
		this.state.bh = this.state.p & ~this.state.aj;
		this.state.bV = this.state.aj | this.state.bh;
		this.state.bV &= ~this.state.N;
		this.state.bg = this.state.bh & ~this.state.N;
		// bh ^ (bh & ~N) reduces to bh & N. With bh = 1100 and N = 1010, bh & ~N = 0100, and XOR
		// with bh gives 1000.
		this.state.bg = this.state.bh ^ this.state.bg;
		this.state.bg &= this.state.F;
		this.state.n = this.state.bh ^ this.state.N;
		this.state.n = this.state.F & this.state.n;
		// bh is overwritten only after its earlier value has fed bV, bg and n.
		this.state.bh = this.state.N | this.state.bh;
		this.state.bJ = this.state.p ^ this.state.aj;
		this.state.bG = this.state.bJ ^ this.state.bG;
		this.state.cd = this.state.p & ~this.state.N;
		this.state.aq = this.state.cd ^ this.state.aq;
		this.state.aq &= ~this.state.x;
		this.state.cd = this.state.p & ~this.state.N;
		this.state.cd = this.state.bJ ^ this.state.cd;
		this.state.cd &= this.state.F;
		this.state.cd = this.state.bV ^ this.state.cd;
		this.state.cd = this.state.x | this.state.cd;
		this.state.bV = this.state.p | this.state.aj;
		this.state.aZ = this.state.F & ~this.state.bV;
		this.state.aZ = this.state.bU ^ this.state.aZ;
		this.state.aB = this.state.aZ ^ this.state.aB;
		this.state.bV = this.state.N | this.state.bV;
		this.state.bV = this.state.p ^ this.state.bV;
		this.state.aZ = this.state.aj & ~this.state.p;
		// aZ holds aj & ~p, so aj & ~aZ reduces to aj & p. With aj = 1100 and p = 1010, aZ = 0100
		// and the result is 1000.
		this.state.bU = this.state.aj & ~this.state.aZ;
		this.state.bU = this.state.N | this.state.bU;
		this.state.bU = this.state.aZ ^ this.state.bU;
		this.state.bU = this.state.F & this.state.bU;
		this.state.bU = this.state.bJ ^ this.state.bU;
		this.state.ce = this.state.bU ^ this.state.ce;
		this.state.ay = this.state.aZ ^ this.state.ay;
		this.state.ay &= ~this.state.x;
		this.state.ay = this.state.bg ^ this.state.ay;
		this.state.ay = this.state.h & ~this.state.ay;
		this.state.ay = this.state.aB ^ this.state.ay;
		// G is accumulated from ay. The lines that follow derive from G and q the AND, both
		// AND-NOTs, OR and XOR that the later y block reads.
		this.state.G = this.state.ay ^ this.state.G;
		this.state.ay = this.state.G & ~this.state.q;
		// G & ~(G & ~q) reduces to G & q. With G = 1100 and q = 1010, ay = 0100 and aB = 1000.
		this.state.aB = this.state.G & ~this.state.ay;
		this.state.bg = this.state.a | this.state.G;
		this.state.bU = this.state.G & this.state.q;
		this.state.bJ = this.state.bU & this.state.a;
		this.state.bj = this.state.q | this.state.G;
		this.state.bq = this.state.q & ~this.state.G;
		// bq is q & ~G, so bq | G reduces to q | G, the same value bj holds.
		this.state.aL = this.state.bq | this.state.G;
		this.state.ci = this.state.q ^ this.state.G;
		this.state.cb = this.state.a | this.state.ci;
		this.state.aZ = this.state.N | this.state.aZ;
		this.state.n = this.state.aZ ^ this.state.n;
		this.state.bM = this.state.n ^ this.state.bM;
		this.state.bM = this.state.h & this.state.bM;
		this.state.bM = this.state.ce ^ this.state.bM;
		// Y accumulates bM. The new Y gates later steps such as Y & ~aN and several Y & masks in
		// the A block.
		this.state.Y = this.state.bM ^ this.state.Y;
		this.state.bM = this.state.p & this.state.aj;
		this.state.bh = this.state.bM ^ this.state.bh;
		this.state.bh = this.state.F | this.state.bh;
		this.state.bh = this.state.by ^ this.state.bh;
		this.state.aQ = this.state.bh ^ this.state.aQ;
		this.state.aQ &= this.state.h;
		this.state.aQ = this.state.at ^ this.state.aQ;
		// C is accumulated and immediately combined with g and K. Because K was updated earlier in
		// this round, these combinations use both new values.
		this.state.C = this.state.aQ ^ this.state.C;
		this.state.aQ = this.state.C | this.state.g;
		this.state.aQ = this.state.K & ~this.state.aQ;
		this.state.at = this.state.C | this.state.K;
		this.state.bh = this.state.C | this.state.g;
		this.state.by = this.state.g & ~this.state.C;
		// ce and by both end as g & ~C & ~K: ce copies it from by's intermediate form, and by is
		// narrowed in place on the next line. n, set just after, keeps the unnarrowed g & ~C.
		this.state.ce = this.state.by & ~this.state.K;
		this.state.by &= ~this.state.K;
		this.state.n = this.state.g & ~this.state.C;
		this.state.bM &= ~this.state.N;
		this.state.aZ = this.state.bM & this.state.F;
		this.state.aZ = this.state.bG ^ this.state.aZ;
		this.state.aq = this.state.aZ ^ this.state.aq;
		this.state.aq = this.state.h & ~this.state.aq;
		this.state.bM = this.state.F & ~this.state.bM;
		this.state.bM = this.state.bV ^ this.state.bM;
		this.state.cd = this.state.bM ^ this.state.cd;
		this.state.aq = this.state.cd ^ this.state.aq;
		this.state.ac = this.state.aq ^ this.state.ac;
		// ac is accumulated from aq, and aq is then reused as ac & ~a.
		this.state.aq = this.state.ac & ~this.state.a;
		this.state.bl = this.state.W & ~this.state.bl;
		this.state.bl = this.state.aR ^ this.state.bl;
		this.state.bd = this.state.bl ^ this.state.bd;
		// t is accumulated from bd. The new t is the main selector of the run that follows, mostly
		// in the forms x & ~t and t | x.
		this.state.t = this.state.bd ^ this.state.t;
		this.state.bd = this.state.d & ~this.state.t;
		this.state.bd = this.state.bE ^ this.state.bd;
		this.state.bd &= ~this.state.l;
		this.state.cg = this.state.t | this.state.cg;
		this.state.cg = this.state.aN ^ this.state.cg;
		// The compound ^= flips the bits set in l instead of masking them as the nearby &= and |=
		// steps do.
		this.state.cg ^= this.state.l;
		this.state.bl = this.state.aO & ~this.state.t;
		this.state.bl = this.state.bm ^ this.state.bl;
		this.state.aR = this.state.t | this.state.aN;
		this.state.aR = this.state.d ^ this.state.aR;
		this.state.be = this.state.aR ^ this.state.be;
		this.state.aR = this.state.J & ~this.state.t;
		this.state.aR = this.state.aO ^ this.state.aR;
		this.state.aR &= this.state.l;
		this.state.cd = this.state.t | this.state.J;
		this.state.cd = this.state.aN ^ this.state.cd;
		this.state.cd = this.state.l | this.state.cd;
		this.state.bM = this.state.t | this.state.J;
		this.state.bV = this.state.bm ^ this.state.t;
		this.state.bV = this.state.l & ~this.state.bV;
		this.state.bV = this.state.bM ^ this.state.bV;
		this.state.bV = this.state.af | this.state.bV;
		this.state.bM = this.state.d & ~this.state.t;
		this.state.bM = this.state.l | this.state.bM;
		this.state.aZ = this.state.bE & ~this.state.t;
		// bE ^ (bE & ~t) reduces to bE & t. With bE = 1100 and t = 1010, the previous line gives
		// 0100, and XOR with bE gives 1000.
		this.state.aZ = this.state.bE ^ this.state.aZ;
		this.state.bw = this.state.aZ ^ this.state.bw;
		this.state.bw = this.state.af | this.state.bw;
		this.state.bd = this.state.aZ ^ this.state.bd;
		this.state.bd = this.state.af | this.state.bd;
		this.state.aR = this.state.aZ ^ this.state.aR;
		this.state.aR &= ~this.state.af;
		this.state.aR = this.state.t ^ this.state.aR;
		// B & ~x keeps a bit only where B is 1 and the expression is 0. The same gating by B is
		// applied to bV and cd below.
		this.state.aR = this.state.B & ~this.state.aR;
		this.state.cf = this.state.aZ ^ this.state.cf;
		this.state.aZ = this.state.l | this.state.t;
		this.state.bV = this.state.aZ ^ this.state.bV;
		this.state.bV = this.state.B & ~this.state.bV;
		this.state.aZ = this.state.bm & ~this.state.t;
		this.state.aZ = this.state.J ^ this.state.aZ;
		this.state.aZ &= this.state.l;
		// Around the mask by l, aZ is XORed with J twice, giving J ^ ((J ^ (bm & ~t)) & l). Bits
		// outside l reduce to J, and bits inside l reduce to bm & ~t.
		this.state.aZ = this.state.J ^ this.state.aZ;
		this.state.aZ = this.state.af | this.state.aZ;
		this.state.bG = this.state.t | this.state.aN;
		this.state.bE &= ~this.state.t;
		this.state.bE = this.state.aO ^ this.state.bE;
		this.state.ax = this.state.bE ^ this.state.ax;
		this.state.ax &= ~this.state.af;
		this.state.ax = this.state.cg ^ this.state.ax;
		this.state.cg = this.state.bv & ~this.state.t;
		this.state.cg = this.state.d ^ this.state.cg;
		this.state.cg &= this.state.l;
		this.state.cg = this.state.bG ^ this.state.cg;
		this.state.bw = this.state.cg ^ this.state.bw;
		this.state.bm &= ~this.state.t;
		this.state.bm = this.state.aN ^ this.state.bm;
		this.state.aN = this.state.l & ~this.state.bm;
		this.state.aN = this.state.bl ^ this.state.aN;
		this.state.aZ = this.state.aN ^ this.state.aZ;
		this.state.bV = this.state.aZ ^ this.state.bV;
		// Q is accumulated from bV and is read later in the ag and A block, mostly as Q & x.
		this.state.Q = this.state.bV ^ this.state.Q;
		this.state.bM = this.state.bm ^ this.state.bM;
		this.state.bd = this.state.bM ^ this.state.bd;
		this.state.aR = this.state.bd ^ this.state.aR;
		// M is accumulated from aR, and the new M is read where an and at are formed.
		this.state.M = this.state.aR ^ this.state.M;
		this.state.ch = this.state.t | this.state.ch;
		this.state.ch = this.state.bv ^ this.state.ch;
		this.state.cd = this.state.ch ^ this.state.cd;
		this.state.cd &= ~this.state.af;
		this.state.cd = this.state.cf ^ this.state.cd;
		this.state.cd = this.state.B & ~this.state.cd;
		this.state.cd = this.state.bw ^ this.state.cd;
		// y is accumulated from cd and then combined with c, bF, G, a and ci in a long block. Most
		// values in that block are rebuilt several times, so the statement order fixes which
		// version each step reads.
		this.state.y = this.state.cd ^ this.state.y;
		this.state.cd = this.state.c | this.state.y;
		this.state.aP = this.state.cd ^ this.state.aP;
		this.state.cc = this.state.aP ^ this.state.cc;
		this.state.cc = this.state.G & ~this.state.cc;
		this.state.cd = this.state.bF | this.state.cd;
		this.state.cd = this.state.bT | this.state.cd;
		this.state.aL = this.state.y & this.state.aL;
		this.state.aL = this.state.G ^ this.state.aL;
		this.state.bw = this.state.bF | this.state.y;
		// bq still holds q & ~G from the G block, so cf becomes y & q & ~G.
		this.state.cf = this.state.y & this.state.bq;
		this.state.bv = this.state.c ^ this.state.y;
		this.state.aR = this.state.bT | this.state.bv;
		this.state.bd = this.state.bv & ~this.state.bF;
		this.state.bd = this.state.c ^ this.state.bd;
		this.state.bM = this.state.bv ^ this.state.bF;
		this.state.bm = this.state.bv & ~this.state.bF;
		this.state.bV = this.state.y & this.state.G;
		this.state.bV = this.state.a | this.state.bV;
		this.state.bV = this.state.aL ^ this.state.bV;
		this.state.aL = this.state.c & ~this.state.y;
		this.state.aZ = this.state.aL & ~this.state.bF;
		this.state.aZ &= ~this.state.bT;
		this.state.cd = this.state.aL ^ this.state.cd;
		this.state.cd = this.state.G & ~this.state.cd;
		// aL is c & ~y, so aL | y reduces to c | y.
		this.state.aN = this.state.aL | this.state.y;
		this.state.bl = this.state.aN ^ this.state.bF;
		this.state.aZ = this.state.bl ^ this.state.aZ;
		this.state.aL &= ~this.state.bT;
		this.state.aL = this.state.aP ^ this.state.aL;
		this.state.aL = this.state.G & this.state.aL;
		this.state.aL = this.state.aZ ^ this.state.aL;
		this.state.aZ = this.state.y & this.state.c;
		// aZ was just set to y & c. aP takes that value with bT's bits cleared, XORs bd, and keeps
		// the result only where G is 0.
		this.state.aP = this.state.aZ & ~this.state.bT;
		this.state.aP = this.state.bd ^ this.state.aP;
		this.state.aP = this.state.G & ~this.state.aP;
		this.state.bl = this.state.aZ & ~this.state.bF;
		this.state.bl = this.state.aZ ^ this.state.bl;
		this.state.aR = this.state.bl ^ this.state.aR;
		this.state.aR = this.state.G & ~this.state.aR;
		this.state.bl &= ~this.state.bT;
		this.state.bl = this.state.bw ^ this.state.bl;
		this.state.aP = this.state.bl ^ this.state.aP;
		this.state.aZ = this.state.bT | this.state.aZ;
		this.state.aZ = this.state.bM ^ this.state.aZ;
		this.state.cd = this.state.aZ ^ this.state.cd;
		this.state.aZ = this.state.ci ^ this.state.y;
		this.state.bM = this.state.y & ~this.state.bq;
		this.state.bM = this.state.bU ^ this.state.bM;
		this.state.bl = this.state.y & this.state.bU;
		this.state.cb = this.state.bl ^ this.state.cb;
		this.state.bl = this.state.y & ~this.state.bF;
		// bK was set to bF | c earlier in the round. XOR with y flips those bits wherever y is
		// set.
		this.state.bK = this.state.y ^ this.state.bK;
		this.state.bw = this.state.bT & ~this.state.bK;
		this.state.bw = this.state.bd ^ this.state.bw;
		this.state.aR = this.state.bw ^ this.state.aR;
		this.state.bw = this.state.y & ~this.state.ci;
		// ci ^ (y & ~ci) reduces to ci | y. With ci = 1010 and y = 1100, y & ~ci = 0100, and XOR
		// with ci gives 1110.
		this.state.bw = this.state.ci ^ this.state.bw;
		this.state.bj = this.state.y & ~this.state.bj;
		this.state.bj = this.state.bq ^ this.state.bj;
		this.state.bd = this.state.y & ~this.state.c;
		// bd is y & ~c, so y & ~bd reduces to y & c, the same value aZ was given a few steps
		// above.
		this.state.cg = this.state.y & ~this.state.bd;
		this.state.bG = this.state.bF | this.state.cg;
		this.state.bG = this.state.bv ^ this.state.bG;
		this.state.bG &= ~this.state.bT;
		this.state.bG = this.state.bK ^ this.state.bG;
		this.state.cc = this.state.bG ^ this.state.cc;
		this.state.bm = this.state.cg ^ this.state.bm;
		this.state.bl = this.state.cg ^ this.state.bl;
		this.state.cg = this.state.bd & ~this.state.bF;
		// bd ^ (bd & ~bF) reduces to bd & bF, and the (bF | bd) ^ bd three lines down reduces to
		// bF & ~bd.
		this.state.cg = this.state.bd ^ this.state.cg;
		this.state.bG = this.state.G & ~this.state.cg;
		this.state.bK = this.state.bF | this.state.bd;
		this.state.bK = this.state.bd ^ this.state.bK;
		this.state.bK = this.state.bT & ~this.state.bK;
		this.state.bK = this.state.bv ^ this.state.bK;
		this.state.bG = this.state.bK ^ this.state.bG;
		this.state.bK = this.state.bT | this.state.bd;
		this.state.bK = this.state.bl ^ this.state.bK;
		this.state.bK = this.state.G & this.state.bK;
		this.state.bK = this.state.cg ^ this.state.bK;
		this.state.bd = this.state.bF | this.state.bd;
		this.state.bd = this.state.aN ^ this.state.bd;
		this.state.bd = this.state.bT | this.state.bd;
		this.state.bd = this.state.bm ^ this.state.bd;
		// bd is completed by XOR with G, unlike the neighbouring steps, where G acts as an AND
		// mask.
		this.state.bd ^= this.state.G;
		this.state.bm = this.state.y & ~this.state.ay;
		this.state.bm = this.state.aB ^ this.state.bm;
		this.state.aN = this.state.a | this.state.bm;
		this.state.aN = this.state.bj ^ this.state.aN;
		this.state.bm = this.state.a | this.state.bm;
		this.state.bm = this.state.ay ^ this.state.bm;
		this.state.bj = this.state.y & ~this.state.G;
		this.state.bj = this.state.bq ^ this.state.bj;
		this.state.bj = this.state.a | this.state.bj;
		this.state.bj = this.state.bM ^ this.state.bj;
		this.state.aB = this.state.y & ~this.state.aB;
		this.state.aB = this.state.ci ^ this.state.aB;
		this.state.aB = this.state.a | this.state.aB;
		this.state.aB = this.state.cf ^ this.state.aB;
		this.state.cf = this.state.y & ~this.state.G;
		// G ^ (y & ~G) reduces to G | y. With G = 1010 and y = 1100, y & ~G = 0100, and XOR with G
		// gives 1110.
		this.state.cf = this.state.G ^ this.state.cf;
		this.state.ci = this.state.cf & ~this.state.a;
		this.state.ci = this.state.y ^ this.state.ci;
		this.state.cf = this.state.a | this.state.cf;
		this.state.ay = this.state.y & this.state.ay;
		this.state.ay = this.state.G ^ this.state.ay;
		this.state.cf = this.state.ay ^ this.state.cf;
		this.state.bM = this.state.a | this.state.ay;
		this.state.bM = this.state.aZ ^ this.state.bM;
		this.state.bq = this.state.y & ~this.state.G;
		this.state.bq = this.state.a | this.state.bq;
		this.state.bq = this.state.bw ^ this.state.bq;
		this.state.bU = this.state.y & this.state.bU;
		this.state.bU = this.state.q ^ this.state.bU;
		this.state.bU = this.state.a & this.state.bU;
		this.state.bU = this.state.aZ ^ this.state.bU;
		// aJ is accumulated from ch, which holds bv ^ (t | ch) from above. ch is overwritten again
		// from ax and K shortly, so aJ must read it here.
		this.state.aJ = this.state.ch ^ this.state.aJ;
		this.state.aJ = this.state.af | this.state.aJ;
		this.state.aJ = this.state.be ^ this.state.aJ;
		this.state.aJ &= this.state.B;
		this.state.aJ = this.state.ax ^ this.state.aJ;
		// S is accumulated from aJ. S, g and C then produce the combinations that the ai block
		// reads.
		this.state.S = this.state.aJ ^ this.state.S;
		this.state.aJ = this.state.S & ~this.state.g;
		this.state.ax = this.state.g & ~this.state.S;
		this.state.be = this.state.ax & ~this.state.C;
		// ax ^ (ax & ~C) reduces to ax & C. With ax = 1100 and C = 1010, the previous line gives
		// 0100, and XOR with ax gives 1000.
		this.state.be = this.state.ax ^ this.state.be;
		this.state.be &= ~this.state.K;
		this.state.ax &= ~this.state.C;
		this.state.ax = this.state.aJ ^ this.state.ax;
		// ch and ax both end as (aJ ^ (ax & ~C)) & ~K: ch copies it before ax is narrowed in place
		// on the next line.
		this.state.ch = this.state.ax & ~this.state.K;
		this.state.ax &= ~this.state.K;
		this.state.aZ = this.state.S ^ this.state.g;
		this.state.bw = this.state.aZ & ~this.state.C;
		this.state.cg = this.state.S & this.state.g;
		// cg is S & g, so g & ~cg reduces to g & ~S, the value ax held before being narrowed
		// above.
		this.state.bl = this.state.g & ~this.state.cg;
		this.state.at = this.state.bl ^ this.state.at;
		this.state.bv = this.state.C | this.state.bl;
		this.state.bv = this.state.aJ ^ this.state.bv;
		this.state.bv ^= this.state.K;
		this.state.bh = this.state.bl ^ this.state.bh;
		this.state.bE = this.state.bh & ~this.state.K;
		this.state.ax = this.state.bh ^ this.state.ax;
		this.state.n = this.state.cg ^ this.state.n;
		this.state.ce = this.state.n ^ this.state.ce;
		this.state.aO = this.state.cg & ~this.state.C;
		this.state.aO &= ~this.state.K;
		this.state.aO = this.state.bl ^ this.state.aO;
		this.state.bl = this.state.C | this.state.cg;
		this.state.ap = this.state.g | this.state.S;
		this.state.bk = this.state.ap & ~this.state.C;
		this.state.bt = this.state.C | this.state.ap;
		// (C | ap) ^ ap reduces to C & ~ap. With C = 1100 and ap = 1010, the OR is 1110, and XOR
		// with ap gives 0100.
		this.state.bt = this.state.ap ^ this.state.bt;
		this.state.bt ^= this.state.K;
		this.state.ah = this.state.C | this.state.ap;
		this.state.ah = this.state.aJ ^ this.state.ah;
		this.state.au = this.state.ah ^ this.state.au;
		this.state.ah = this.state.ap & ~this.state.C;
		this.state.ah = this.state.cg ^ this.state.ah;
		this.state.ah &= ~this.state.K;
		// ap is g | S, so ap & ~g reduces to S & ~g, the same value aJ was given right after S was
		// updated.
		this.state.aJ = this.state.ap & ~this.state.g;
		this.state.ch = this.state.aJ ^ this.state.ch;
		this.state.bw = this.state.aJ ^ this.state.bw;
		this.state.by = this.state.bw ^ this.state.by;
		this.state.bw = this.state.K & ~this.state.bw;
		this.state.bw = this.state.bh ^ this.state.bw;
		this.state.bh = this.state.C | this.state.aJ;
		this.state.bh = this.state.cg ^ this.state.bh;
		this.state.bE = this.state.bh ^ this.state.bE;
		this.state.bk = this.state.aJ ^ this.state.bk;
		this.state.bk = this.state.K | this.state.bk;
		this.state.bk = this.state.n ^ this.state.bk;
		this.state.ap = this.state.C | this.state.ap;
		this.state.ap = this.state.aZ ^ this.state.ap;
		this.state.ah = this.state.ap ^ this.state.ah;
		// W is now taken over as a temporary. aA & W uses the W accumulated earlier, and both aA
		// and ar are read here before being reassigned from z and W below.
		this.state.W = this.state.aA & this.state.W;
		this.state.W = this.state.ar ^ this.state.W;
		this.state.aI = this.state.W | this.state.aI;
		this.state.aI = this.state.bB ^ this.state.aI;
		// b is accumulated from aI, and b and r then drive the next stretch together with z, H, j
		// and al.
		this.state.b = this.state.aI ^ this.state.b;
		this.state.aI = this.state.r & this.state.b;
		// aI is r & b, so r & ~aI reduces to r & ~b.
		this.state.bB = this.state.r & ~this.state.aI;
		this.state.bB = this.state.z | this.state.bB;
		this.state.bB = this.state.H & this.state.bB;
		this.state.av = this.state.aI ^ this.state.av;
		this.state.av = this.state.H & ~this.state.av;
		this.state.bD = this.state.av ^ this.state.bD;
		this.state.bD = this.state.al | this.state.bD;
		this.state.av = this.state.aI & ~this.state.z;
		// aI ^ (aI & ~z) reduces to aI & z. With aI = 1100 and z = 1010, aI & ~z = 0100, and XOR
		// with aI gives 1000.
		this.state.av = this.state.aI ^ this.state.av;
		this.state.aI = this.state.H & this.state.av;
		this.state.av = this.state.H & ~this.state.av;
		this.state.W = this.state.b ^ this.state.r;
		this.state.ar = this.state.z | this.state.W;
		this.state.aA = this.state.z | this.state.W;
		// aA held z | W, and XOR with W reduces it to z & ~W. Three lines down, W ^ (W & ~z)
		// likewise reduces to W & z.
		this.state.aA = this.state.W ^ this.state.aA;
		this.state.aA = this.state.H & ~this.state.aA;
		this.state.ap = this.state.W & ~this.state.z;
		this.state.ap = this.state.W ^ this.state.ap;
		this.state.aI = this.state.ap ^ this.state.aI;
		this.state.bB = this.state.ap ^ this.state.bB;
		this.state.aH = this.state.W ^ this.state.aH;
		this.state.aA = this.state.aH ^ this.state.aA;
		this.state.aA = this.state.j | this.state.aA;
		this.state.aA = this.state.bB ^ this.state.aA;
		this.state.aA = this.state.al | this.state.aA;
		this.state.bB = this.state.H & this.state.aH;
		this.state.aH &= ~this.state.H;
		this.state.W = this.state.z | this.state.W;
		this.state.W = this.state.b ^ this.state.W;
		this.state.ap = this.state.b & ~this.state.r;
		this.state.ap ^= this.state.z;
		// ap is (b & ~r) ^ z, and aH accumulates it on top of the W ^ aH masked by ~H just above.
		this.state.aH = this.state.ap ^ this.state.aH;
		this.state.aZ = this.state.z | this.state.b;
		this.state.aZ = this.state.H & ~this.state.aZ;
		this.state.aZ = this.state.W ^ this.state.aZ;
		this.state.aZ &= ~this.state.j;
		this.state.W = this.state.b | this.state.r;
		this.state.n = this.state.H & this.state.W;
		this.state.n = this.state.ap ^ this.state.n;
		this.state.aZ = this.state.n ^ this.state.aZ;
		this.state.W &= ~this.state.r;
		this.state.bB = this.state.W ^ this.state.bB;
		this.state.bB = this.state.j | this.state.bB;
		this.state.bB = this.state.aI ^ this.state.bB;
		this.state.bB = this.state.al & this.state.bB;
		this.state.an = this.state.b | this.state.an;
		this.state.an = this.state.aT ^ this.state.an;
		this.state.ai = this.state.an ^ this.state.ai;
		// an is reused as M | ai, built from the freshly accumulated ai, after its earlier value
		// was folded into ai.
		this.state.an = this.state.M | this.state.ai;
		this.state.by = this.state.ai & ~this.state.by;
		this.state.by = this.state.ax ^ this.state.by;
		this.state.at = this.state.ai & this.state.at;
		this.state.at = this.state.be ^ this.state.at;
		this.state.at |= this.state.aa;
		this.state.be = this.state.ai & ~this.state.w;
		this.state.ax = this.state.w | this.state.be;
		this.state.aQ = this.state.ai & ~this.state.aQ;
		this.state.aQ = this.state.bE ^ this.state.aQ;
		this.state.bl = this.state.ai & ~this.state.bl;
		this.state.bl = this.state.ch ^ this.state.bl;
		this.state.bl = this.state.aa | this.state.bl;
		this.state.ch = this.state.w | this.state.ai;
		this.state.aO = this.state.ai & this.state.aO;
		this.state.aO = this.state.bv ^ this.state.aO;
		this.state.at = this.state.aO ^ this.state.at;
		// d is accumulated from at. d was read many times above in its incoming form, and reads
		// after this point, such as af & d, see the new value.
		this.state.d = this.state.at ^ this.state.d;
		this.state.ah = this.state.ai & ~this.state.ah;
		this.state.ah = this.state.bw ^ this.state.ah;
		this.state.bl = this.state.ah ^ this.state.bl;
		this.state.bl ^= this.state.r;
		this.state.ah = this.state.ai & this.state.w;
		this.state.bw = this.state.w & ~this.state.ai;
		this.state.at = this.state.M & ~this.state.bw;
		// bw is w & ~ai, so w & ~bw reduces to w & ai, the same value ah holds.
		this.state.aO = this.state.w & ~this.state.bw;
		this.state.au = this.state.ai & this.state.au;
		this.state.au = this.state.bt ^ this.state.au;
		this.state.au = this.state.aa | this.state.au;
		this.state.au = this.state.aQ ^ this.state.au;
		// x is accumulated from au, and the new x is read when p is combined with it after p's
		// second update.
		this.state.x = this.state.au ^ this.state.x;
		this.state.ce = this.state.ai & this.state.ce;
		this.state.ce = this.state.bk ^ this.state.ce;
		this.state.ce &= ~this.state.aa;
		this.state.ce = this.state.by ^ this.state.ce;
		// f is accumulated from ce. The updated f is combined with B and aG just below and with L
		// and v further on.
		this.state.f = this.state.ce ^ this.state.f;
		this.state.ce = this.state.ai ^ this.state.w;
		this.state.bx = this.state.b | this.state.bx;
		this.state.bx = this.state.aC ^ this.state.bx;
		// k is accumulated from bx, and the new k later masks bE, am and bt.
		this.state.k = this.state.bx ^ this.state.k;
		this.state.bx = this.state.b & ~this.state.z;
		this.state.bx = this.state.r ^ this.state.bx;
		this.state.av = this.state.bx ^ this.state.av;
		this.state.bx = this.state.z | this.state.b;
		// (z | b) ^ b reduces to z & ~b. With z = 1100 and b = 1010, the OR is 1110, and XOR with
		// b gives 0100.
		this.state.bx = this.state.b ^ this.state.bx;
		this.state.aC = this.state.H & ~this.state.bx;
		this.state.aC = this.state.ar ^ this.state.aC;
		this.state.aC = this.state.j | this.state.aC;
		this.state.bH = this.state.b | this.state.bH;
		this.state.bH = this.state.bW ^ this.state.bH;
		// i is accumulated from bH, and the new i masks each of bV, cb, ay, bq, cf and ci in the
		// steps that follow.
		this.state.i = this.state.bH ^ this.state.i;
		this.state.bV = this.state.i & this.state.bV;
		this.state.bV = this.state.bm ^ this.state.bV;
		this.state.bV = this.state.ak & this.state.bV;
		this.state.cb = this.state.i & this.state.cb;
		this.state.cb = this.state.aB ^ this.state.cb;
		this.state.cb |= this.state.ak;
		this.state.ay = this.state.i & this.state.ay;
		this.state.ay = this.state.bJ ^ this.state.ay;
		this.state.ay = this.state.ak | this.state.ay;
		this.state.bq = this.state.i & this.state.bq;
		this.state.bq = this.state.aN ^ this.state.bq;
		this.state.bq &= ~this.state.ak;
		this.state.cf = this.state.i & this.state.cf;
		this.state.cf = this.state.bj ^ this.state.cf;
		this.state.ay = this.state.cf ^ this.state.ay;
		// P is accumulated from ay. The new P is combined with the updated af near the end of the
		// round.
		this.state.P = this.state.ay ^ this.state.P;
		this.state.ci = this.state.i & ~this.state.ci;
		this.state.ci = this.state.bM ^ this.state.ci;
		this.state.cb = this.state.ci ^ this.state.cb;
		// B is accumulated from cb, and the next four lines form its AND-NOT, OR and XOR with f.
		this.state.B = this.state.cb ^ this.state.B;
		this.state.cb = this.state.f & ~this.state.B;
		// f ^ (f & ~B) reduces to f & B. With f = 1100 and B = 1010, f & ~B = 0100, and XOR with f
		// gives 1000.
		this.state.cb = this.state.f ^ this.state.cb;
		this.state.bM = this.state.B | this.state.f;
		this.state.ay = this.state.f ^ this.state.B;
		this.state.cf = this.state.f & ~this.state.B;
		this.state.bV = this.state.ci ^ this.state.bV;
		this.state.F = this.state.bV ^ this.state.F;
		this.state.bg = this.state.i & this.state.bg;
		this.state.bg = this.state.bU ^ this.state.bg;
		this.state.bq = this.state.bg ^ this.state.bq;
		// aG is accumulated from bq and then paired with f as an OR and an AND-NOT.
		this.state.aG = this.state.bq ^ this.state.aG;
		this.state.bq = this.state.f | this.state.aG;
		this.state.bg = this.state.f & ~this.state.aG;
		this.state.am &= ~this.state.b;
		this.state.am = this.state.bP ^ this.state.am;
		this.state.ag = this.state.am ^ this.state.ag;
		this.state.am = this.state.Q & this.state.ag;
		this.state.bP = this.state.I ^ this.state.ag;
		this.state.bU = this.state.Q & this.state.bP;
		this.state.bV = this.state.I & ~this.state.ag;
		// ag | (I & ~ag) reduces to ag | I, the same value bj gets next. Likewise, ag & ~(ag & ~I)
		// reduces to ag & I.
		this.state.ci = this.state.ag | this.state.bV;
		this.state.bj = this.state.I | this.state.ag;
		this.state.aN = this.state.ag & ~this.state.I;
		this.state.bJ = this.state.ag & ~this.state.aN;
		this.state.aB = this.state.Y & ~this.state.aN;
		this.state.bm = this.state.b & ~this.state.z;
		this.state.bH = this.state.bm & ~this.state.H;
		this.state.bH = this.state.j | this.state.bH;
		this.state.bH = this.state.aH ^ this.state.bH;
		this.state.bD = this.state.bH ^ this.state.bD;
		// O is accumulated from bD. The new O then gates bK, aL, aR and aP, each of which feeds an
		// accumulation into p, L or t.
		this.state.O = this.state.bD ^ this.state.O;
		this.state.bK = this.state.O & ~this.state.bK;
		this.state.bK = this.state.bG ^ this.state.bK;
		// p is accumulated a second time in this round. Steps between the two updates saw the
		// first value, and steps from here on see this one.
		this.state.p = this.state.bK ^ this.state.p;
		this.state.bK = this.state.p & ~this.state.x;
		this.state.bG = this.state.F | this.state.p;
		this.state.bD = this.state.p & this.state.x;
		this.state.aL = this.state.O & ~this.state.aL;
		this.state.aL = this.state.cc ^ this.state.aL;
		this.state.aL ^= this.state.b;
		this.state.cc = this.state.aL & this.state.bl;
		this.state.aR = this.state.O & ~this.state.aR;
		this.state.aR = this.state.bd ^ this.state.aR;
		// L is accumulated again. Every read of L above used the earlier value, and the
		// combinations with f and v below use this one.
		this.state.L = this.state.aR ^ this.state.L;
		this.state.aR = this.state.L & ~this.state.f;
		this.state.bd = this.state.f | this.state.L;
		this.state.aP = this.state.O & this.state.aP;
		this.state.aP = this.state.cd ^ this.state.aP;
		// t is accumulated again from aP, and the new t is immediately paired with B.
		this.state.t = this.state.aP ^ this.state.t;
		this.state.aP = this.state.t & ~this.state.B;
		this.state.cd = this.state.B | this.state.t;
		this.state.bm = this.state.H & this.state.bm;
		this.state.bm = this.state.bx ^ this.state.bm;
		this.state.bm = this.state.j | this.state.bm;
		this.state.bm = this.state.av ^ this.state.bm;
		this.state.bB = this.state.bm ^ this.state.bB;
		// A is accumulated from bB. A then drives the longest remaining block, together with I,
		// ag, Q, c and bF.
		this.state.A = this.state.bB ^ this.state.A;
		this.state.bB = this.state.A & ~this.state.bj;
		this.state.bB = this.state.Q & this.state.bB;
		this.state.av = this.state.A & ~this.state.ag;
		this.state.av = this.state.Q | this.state.av;
		this.state.bj ^= this.state.A;
		this.state.bB = this.state.bj ^ this.state.bB;
		this.state.bx = this.state.A & this.state.I;
		this.state.bx = this.state.ag ^ this.state.bx;
		this.state.bx = this.state.Q & this.state.bx;
		this.state.bH = this.state.A & ~this.state.aN;
		this.state.bH = this.state.bV ^ this.state.bH;
		this.state.aH = this.state.Q & this.state.bH;
		this.state.aH = this.state.bJ ^ this.state.aH;
		this.state.bW = this.state.A & this.state.ci;
		this.state.bW = this.state.I ^ this.state.bW;
		this.state.am = this.state.bW ^ this.state.am;
		this.state.am = this.state.Y & this.state.am;
		this.state.bW = this.state.bF | this.state.A;
		this.state.ar = this.state.c | this.state.bW;
		this.state.bW = this.state.c | this.state.bW;
		// bW is c | bF | A at this point, so XOR with A reduces it to (c | bF) & ~A. ar, set two
		// lines up, holds the unreduced c | bF | A.
		this.state.bW = this.state.A ^ this.state.bW;
		this.state.by = this.state.A & ~this.state.I;
		this.state.by = this.state.bP ^ this.state.by;
		this.state.bk = this.state.Q & this.state.by;
		this.state.by &= ~this.state.Q;
		this.state.au = this.state.A & ~this.state.bJ;
		this.state.au = this.state.ag ^ this.state.au;
		this.state.aQ = this.state.A & this.state.bF;
		this.state.bt = this.state.aQ & ~this.state.I;
		this.state.bt = this.state.bo ^ this.state.bt;
		this.state.bt &= ~this.state.bb;
		this.state.bv = this.state.aQ & ~this.state.c;
		this.state.bE = this.state.aQ ^ this.state.c;
		this.state.bE |= this.state.I;
		this.state.bE = this.state.aQ ^ this.state.bE;
		this.state.bE = this.state.bb | this.state.bE;
		this.state.aT = this.state.A & ~this.state.aN;
		// aN ^ (A & ~aN) reduces to aN | A. With aN = 1010 and A = 1100, A & ~aN = 0100, and XOR
		// with aN gives 1110.
		this.state.aT = this.state.aN ^ this.state.aT;
		this.state.aT &= ~this.state.Q;
		this.state.aT = this.state.bH ^ this.state.aT;
		this.state.aB = this.state.aT ^ this.state.aB;
		this.state.aT = this.state.bF ^ this.state.A;
		this.state.ar = this.state.aT ^ this.state.ar;
		this.state.bH = this.state.I & this.state.ar;
		this.state.bH = this.state.bb | this.state.bH;
		this.state.ar = this.state.I & ~this.state.ar;
		this.state.aI = this.state.c | this.state.aT;
		// W is reused as scratch once more and finishes as an operand of bE. It is rebuilt again a
		// few lines down and finally folded into aN.
		this.state.W = this.state.aI | this.state.I;
		this.state.W = this.state.bW ^ this.state.W;
		this.state.bE = this.state.W ^ this.state.bE;
		this.state.bE = this.state.k & this.state.bE;
		this.state.aI &= ~this.state.I;
		this.state.W = this.state.A & ~this.state.bF;
		this.state.aS = this.state.W ^ this.state.aS;
		this.state.aS &= ~this.state.bb;
		this.state.bW = this.state.W ^ this.state.c;
		this.state.W = this.state.A & ~this.state.W;
		this.state.W = this.state.c | this.state.W;
		this.state.W = this.state.aQ ^ this.state.W;
		this.state.W = this.state.I & ~this.state.W;
		this.state.W = this.state.aT ^ this.state.W;
		this.state.n = this.state.A & this.state.aN;
		// aN ^ (A & aN) reduces to aN & ~A. With aN = 1100 and A = 1010, A & aN = 1000, and XOR
		// with aN gives 0100.
		this.state.n = this.state.aN ^ this.state.n;
		this.state.n = this.state.Q & ~this.state.n;
		this.state.n = this.state.bj ^ this.state.n;
		this.state.am = this.state.n ^ this.state.am;
		this.state.n = this.state.A & ~this.state.I;
		this.state.n = this.state.ag ^ this.state.n;
		this.state.by = this.state.n ^ this.state.by;
		this.state.by = this.state.Y & ~this.state.by;
		this.state.bj = this.state.Q & ~this.state.n;
		this.state.bj = this.state.au ^ this.state.bj;
		this.state.bj = this.state.Y & this.state.bj;
		this.state.au = this.state.A & ~this.state.bP;
		// bP ^ (A & ~bP) reduces to bP | A, and Q & ~au below then keeps Q only where both are 0.
		this.state.au = this.state.bP ^ this.state.au;
		this.state.bU = this.state.au ^ this.state.bU;
		this.state.bU = this.state.Y & ~this.state.bU;
		this.state.bU = this.state.aH ^ this.state.bU;
		this.state.bU = this.state.e | this.state.bU;
		this.state.au = this.state.Q & ~this.state.au;
		this.state.aH = this.state.A & ~this.state.bV;
		this.state.aH = this.state.bP ^ this.state.aH;
		this.state.aH = this.state.Q | this.state.aH;
		this.state.aH = this.state.n ^ this.state.aH;
		this.state.bj = this.state.aH ^ this.state.bj;
		this.state.bU = this.state.bj ^ this.state.bU;
		// h is accumulated a second time. The h & bG mask that follows reads the new h, while the
		// uses above saw the earlier one.
		this.state.h = this.state.bU ^ this.state.h;
		this.state.bG = this.state.h & this.state.bG;
		this.state.bU = this.state.A & ~this.state.I;
		this.state.bU = this.state.bJ ^ this.state.bU;
		this.state.bJ = this.state.Q & ~this.state.bU;
		// bU ^ (Q & ~bU) reduces to bU | Q. With bU = 1010 and Q = 1100, Q & ~bU = 0100, and XOR
		// with bU gives 1110.
		this.state.bJ = this.state.bU ^ this.state.bJ;
		this.state.bU = this.state.A & this.state.ag;
		this.state.bU = this.state.bP ^ this.state.bU;
		this.state.bP = this.state.Q & this.state.bU;
		this.state.bP = this.state.I ^ this.state.bP;
		this.state.bP = this.state.Y & this.state.bP;
		this.state.bP = this.state.bx ^ this.state.bP;
		this.state.bP = this.state.e | this.state.bP;
		this.state.av = this.state.bU ^ this.state.av;
		this.state.by = this.state.av ^ this.state.by;
		this.state.bP = this.state.by ^ this.state.bP;
		// v is accumulated from bP, and the new v is paired with L and f in the run below.
		this.state.v = this.state.bP ^ this.state.v;
		this.state.bP = this.state.L & ~this.state.v;
		// bP is L & ~v, so L & ~bP reduces to L & v.
		this.state.by = this.state.L & ~this.state.bP;
		this.state.bd = this.state.bP ^ this.state.bd;
		this.state.bd &= ~this.state.aG;
		this.state.bd = this.state.v ^ this.state.bd;
		this.state.av = this.state.f | this.state.bP;
		this.state.av = this.state.L ^ this.state.av;
		this.state.av = this.state.aG | this.state.av;
		this.state.bU = this.state.f | this.state.bP;
		this.state.bx = this.state.bP & ~this.state.f;
		this.state.bj = this.state.v & ~this.state.L;
		this.state.aH = this.state.f | this.state.bj;
		this.state.n = this.state.f | this.state.bj;
		this.state.n = this.state.by ^ this.state.n;
		this.state.by = this.state.L | this.state.bj;
		this.state.aH = this.state.by ^ this.state.aH;
		this.state.aH = this.state.aG | this.state.aH;
		this.state.by &= ~this.state.f;
		this.state.by = this.state.v ^ this.state.by;
		this.state.aH = this.state.by ^ this.state.aH;
		this.state.bj &= ~this.state.f;
		this.state.bj = this.state.bP ^ this.state.bj;
		this.state.bg = this.state.bj ^ this.state.bg;
		this.state.bj = this.state.L | this.state.v;
		this.state.aR = this.state.bj ^ this.state.aR;
		this.state.bj = this.state.aG & ~this.state.aR;
		this.state.bj = this.state.v ^ this.state.bj;
		this.state.av = this.state.aR ^ this.state.av;
		this.state.aR = this.state.v ^ this.state.f;
		this.state.bP = this.state.aR | this.state.aG;
		this.state.bP = this.state.bx ^ this.state.bP;
		this.state.aR |= this.state.aG;
		this.state.aR = this.state.n ^ this.state.aR;
		this.state.n = this.state.v ^ this.state.L;
		this.state.bU = this.state.n ^ this.state.bU;
		this.state.bq = this.state.bU ^ this.state.bq;
		this.state.bU = this.state.A & this.state.ci;
		this.state.au = this.state.bU ^ this.state.au;
		this.state.au = this.state.Y & this.state.au;
		this.state.au = this.state.bB ^ this.state.au;
		this.state.au &= ~this.state.e;
		this.state.au = this.state.aB ^ this.state.au;
		// af is accumulated again from au. The fields set next are different combinations of the
		// new af with P and d.
		this.state.af = this.state.au ^ this.state.af;
		// au and aB both become af & ~P, and bB, bU and by all become af & P. Each is a separate
		// primitive copy.
		this.state.au = this.state.af & ~this.state.P;
		this.state.aB = this.state.af & ~this.state.P;
		this.state.bB = this.state.af & this.state.P;
		this.state.bU = this.state.af & this.state.P;
		this.state.n = this.state.af & this.state.d;
		this.state.bx = this.state.P ^ this.state.af;
		this.state.bx = this.state.d & this.state.bx;
		this.state.by = this.state.af & this.state.P;
		this.state.ci = this.state.A & this.state.ci;
		this.state.ci = this.state.bV ^ this.state.ci;
		this.state.bk = this.state.ci ^ this.state.bk;
		this.state.bk = this.state.Y & ~this.state.bk;
		this.state.bk = this.state.bJ ^ this.state.bk;
		this.state.bk &= ~this.state.e;
		this.state.bk = this.state.am ^ this.state.bk;
		// V accumulates bk once, with no other read or write of V in this round.
		this.state.V = this.state.bk ^ this.state.V;
		this.state.bk = this.state.bF & ~this.state.A;
		// bk is bF & ~A, so bk | A reduces to bF | A.
		this.state.am = this.state.bk | this.state.A;
		this.state.bJ = this.state.am & ~this.state.c;
		this.state.bJ = this.state.bF ^ this.state.bJ;
		this.state.aI = this.state.bJ ^ this.state.aI;
		this.state.bH = this.state.aI ^ this.state.bH;
		this.state.bE = this.state.bH ^ this.state.bE;
		// bE ^= z uses z from the top of the round, since z is not written again after its first
		// update.
		this.state.bE ^= this.state.z;
		// bH and ci both get bl | bE, and aI and bV both get bE & ~bl, giving two copies of each
		// combination.
		this.state.bH = this.state.bl | this.state.bE;
		this.state.aI = this.state.bE & ~this.state.bl;
		this.state.ci = this.state.bl | this.state.bE;
		this.state.bV = this.state.bE & ~this.state.bl;
		this.state.ar = this.state.bJ ^ this.state.ar;
		this.state.am &= ~this.state.c;
		this.state.am &= ~this.state.I;
		this.state.am = this.state.bv ^ this.state.am;
		this.state.am = this.state.k & ~this.state.am;
		this.state.bL = this.state.bk ^ this.state.bL;
		this.state.bL |= this.state.I;
		this.state.bL = this.state.c ^ this.state.bL;
		this.state.bL = this.state.bb | this.state.bL;
		this.state.bv = this.state.c | this.state.bk;
		this.state.bv = this.state.bF ^ this.state.bv;
		this.state.aN = this.state.I & this.state.bv;
		this.state.aN = this.state.bW ^ this.state.aN;
		this.state.aN &= ~this.state.bb;
		this.state.aN = this.state.W ^ this.state.aN;
		this.state.bv &= ~this.state.I;
		this.state.bv = this.state.aT ^ this.state.bv;
		this.state.bL = this.state.bv ^ this.state.bL;
		this.state.bv = this.state.bk & ~this.state.c;
		// bk ^ (bk & ~c) reduces to bk & c. With bk = 1100 and c = 1010, bk & ~c = 0100, and XOR
		// with bk gives 1000.
		this.state.bv = this.state.bk ^ this.state.bv;
		this.state.bv = this.state.I & this.state.bv;
		this.state.bv = this.state.bo ^ this.state.bv;
		this.state.bt = this.state.bv ^ this.state.bt;
		this.state.bt = this.state.k & ~this.state.bt;
		this.state.bt = this.state.aN ^ this.state.bt;
		// N is accumulated from bt. The next lines form its AND-NOT, XOR and AND with F, and bt
		// and bv both become N & ~F while bo and W both become N & F.
		this.state.N = this.state.bt ^ this.state.N;
		this.state.bt = this.state.N & ~this.state.F;
		this.state.aN = this.state.F ^ this.state.N;
		this.state.bv = this.state.N & ~this.state.F;
		this.state.bo = this.state.N & this.state.F;
		this.state.W = this.state.N & this.state.F;
		this.state.ap = this.state.c | this.state.bk;
		// This is the last step. Every field written during the call keeps its last assigned value
		// for the next reader of the shared state.
		this.state.ap = this.state.aT ^ this.state.ap;
	}
}
