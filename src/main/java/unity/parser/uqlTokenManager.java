/*
 * Turns the characters of a SimpleCharStream into Token objects, one per getNextToken call. For
 * each token, getNextToken marks the start on the stream. jjMoveStringLiteralDfa0_0 through
 * jjMoveStringLiteralDfa8_0 then follow fixed literals one character at a time, while two long
 * bitmasks carry the literal kinds still possible. Every path ends in jjMoveNfa_0, which re-reads
 * from the same start with a state machine for variable-length patterns such as quoted text and
 * comments, and keeps the longer of the two matches. curChar, jjmatchedKind, jjmatchedPos and the
 * state arrays are shared instance fields, so one token must be finished before the next is
 * started; getNextToken then backs the stream up to the match end and returns or discards the kind
 * as jjtoToken says.
 */
package unity.parser;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Holds all matching state in instance fields rather than locals, so calls on one instance must
 * not overlap. ReInit points the same instance at a new stream and resets that state.
 */
class uqlTokenManager implements uqlConstants {

  public  PrintStream debugStream = System.out;
  public  void setDebugStream(PrintStream ds) { debugStream = ds; }
/**
 * Records a literal that ends at index pos, counted from the token start, and returns pos + 1.
 * That return is the number of characters consumed, which is the form every matcher here hands
 * back to getNextToken.
 */
private int jjStopAtPos(int pos, int kind)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   return pos + 1;
}
/**
 * Dispatches on the first character of a token. A one-character literal sets jjmatchedKind and
 * goes straight to the NFA at position 0, so a longer variable pattern can still win. A character
 * that begins longer literals instead passes two masks to the next step: bit k of the first long
 * stands for kind k (0 to 63), and bit j of the second stands for kind 64 + j. Each mask holds
 * every literal kind that starts with this character.
 */
private int jjMoveStringLiteralDfa0_0()
{
   switch(curChar)
   {
      // Tab, line feed, carriage return and space (codes 9, 10, 13, 32) each get their own kind
      // here. Whether such a kind reaches the parser is decided later in getNextToken through
      // jjtoToken.
      case 9:
         jjmatchedKind = 2;
         return jjMoveNfa_0(5, 0);
      case 10:
         jjmatchedKind = 3;
         return jjMoveNfa_0(5, 0);
      case 13:
         jjmatchedKind = 4;
         return jjMoveNfa_0(5, 0);
      case 32:
         jjmatchedKind = 1;
         return jjMoveNfa_0(5, 0);
      // '!' sets no kind of its own; the only candidate is bit 38 of the second mask, kind 102
      // ("!="). If the next character is not '=', nothing matches at position 0, and unless the
      // NFA finds something, getNextToken reports a lexical error.
      case 33:
         return jjMoveStringLiteralDfa1_0(0L, 274877906944L);
      // '#' also sets no kind, so a lone '#' matches only if the NFA accepts it. Its single
      // candidate is kind 46, which jjMoveStringLiteralDfa2_0 can complete at index 2.
      case 35:
         return jjMoveStringLiteralDfa1_0(70368744177664L, 0L);
      case 37:
         jjmatchedKind = 97;
         return jjMoveNfa_0(5, 0);
      case 38:
         jjmatchedKind = 94;
         return jjMoveNfa_0(5, 0);
      // '(' and ')' match kinds 39 and 40, whose images in jjstrLiteralImages are exactly those
      // characters, so jjFillToken does not need the stream text for them.
      case 40:
         jjmatchedKind = 39;
         return jjMoveNfa_0(5, 0);
      case 41:
         jjmatchedKind = 40;
         return jjMoveNfa_0(5, 0);
      case 42:
         jjmatchedKind = 89;
         return jjMoveNfa_0(5, 0);
      case 43:
         jjmatchedKind = 90;
         return jjMoveNfa_0(5, 0);
      case 44:
         jjmatchedKind = 87;
         return jjMoveNfa_0(5, 0);
      case 45:
         jjmatchedKind = 91;
         return jjMoveNfa_0(5, 0);
      case 47:
         jjmatchedKind = 96;
         return jjMoveNfa_0(5, 0);
      case 59:
         jjmatchedKind = 84;
         return jjMoveNfa_0(5, 0);
      // '<' is already a full token (kind 101) but may grow. Its mask 618475290624 has bits 36 and
      // 39, kinds 100 ("<=") and 103 ("<>"). For "<=", the next step finds '=' and bit 36, and
      // records kind 100 at position 1.
      case 60:
         jjmatchedKind = 101;
         return jjMoveStringLiteralDfa1_0(0L, 618475290624L);
      case 61:
         jjmatchedKind = 88;
         return jjMoveNfa_0(5, 0);
      // '>' matches kind 98, and its mask 34359738368 is bit 35, so a following '=' upgrades the
      // match to kind 99 (">=").
      case 62:
         jjmatchedKind = 98;
         return jjMoveStringLiteralDfa1_0(0L, 34359738368L);
      case 63:
         jjmatchedKind = 104;
         return jjMoveNfa_0(5, 0);
      // Upper- and lower-case letters pass the same masks here and in every later step, so most
      // keyword literals match in any mix of case.
      case 65:
         return jjMoveStringLiteralDfa1_0(26309820416L, 0L);
      case 66:
         return jjMoveStringLiteralDfa1_0(2305843009213693952L, 0L);
      case 67:
         return jjMoveStringLiteralDfa1_0(2251799813685248L, 1L);
      case 68:
         return jjMoveStringLiteralDfa1_0(35218748620800L, 2L);
      case 69:
         return jjMoveStringLiteralDfa1_0(1729382256985767936L, 32L);
      case 70:
         return jjMoveStringLiteralDfa1_0(18031990695559168L, 128L);
      case 72:
         return jjMoveStringLiteralDfa1_0(68719476736L, 0L);
      case 73:
         return jjMoveStringLiteralDfa1_0(-4611543081646815744L, 16L);
      case 74:
         return jjMoveStringLiteralDfa1_0(1125899906842624L, 0L);
      case 76:
         return jjMoveStringLiteralDfa1_0(40532671524241408L, 0L);
      case 77:
         return jjMoveStringLiteralDfa1_0(134217728L, 0L);
      case 78:
         return jjMoveStringLiteralDfa1_0(567350147416064L, 0L);
      case 79:
         return jjMoveStringLiteralDfa1_0(72339207527333888L, 0L);
      case 80:
         return jjMoveStringLiteralDfa1_0(0L, 64L);
      case 82:
         return jjMoveStringLiteralDfa1_0(9007199254740992L, 0L);
      case 83:
         return jjMoveStringLiteralDfa1_0(4202752L, 0L);
      // 'T' and 't' differ in a single bit of the second mask: 'T' passes bit 21 (kind 85, "TO")
      // and 't' passes bit 22 (kind 86, "to"). The second letter then completes only the kind its
      // own case belongs to.
      case 84:
         return jjMoveStringLiteralDfa1_0(288239172244733952L, 2097416L);
      case 85:
         return jjMoveStringLiteralDfa1_0(33556480L, 1536L);
      case 86:
         return jjMoveStringLiteralDfa1_0(4096L, 4L);
      case 87:
         return jjMoveStringLiteralDfa1_0(144115188075921408L, 0L);
      case 88:
         return jjMoveStringLiteralDfa1_0(4294967296L, 0L);
      case 94:
         jjmatchedKind = 93;
         return jjMoveNfa_0(5, 0);
      case 97:
         return jjMoveStringLiteralDfa1_0(26309820416L, 0L);
      case 98:
         return jjMoveStringLiteralDfa1_0(2305843009213693952L, 0L);
      case 99:
         return jjMoveStringLiteralDfa1_0(2251799813685248L, 1L);
      case 100:
         return jjMoveStringLiteralDfa1_0(35218748620800L, 2L);
      case 101:
         return jjMoveStringLiteralDfa1_0(1729382256985767936L, 32L);
      case 102:
         return jjMoveStringLiteralDfa1_0(18031990695559168L, 128L);
      case 104:
         return jjMoveStringLiteralDfa1_0(68719476736L, 0L);
      case 105:
         return jjMoveStringLiteralDfa1_0(-4611543081646815744L, 16L);
      case 106:
         return jjMoveStringLiteralDfa1_0(1125899906842624L, 0L);
      case 108:
         return jjMoveStringLiteralDfa1_0(40532671524241408L, 0L);
      case 109:
         return jjMoveStringLiteralDfa1_0(134217728L, 0L);
      case 110:
         return jjMoveStringLiteralDfa1_0(567350147416064L, 0L);
      case 111:
         return jjMoveStringLiteralDfa1_0(72339207527333888L, 0L);
      case 112:
         return jjMoveStringLiteralDfa1_0(0L, 64L);
      case 114:
         return jjMoveStringLiteralDfa1_0(9007199254740992L, 0L);
      case 115:
         return jjMoveStringLiteralDfa1_0(4202752L, 0L);
      case 116:
         return jjMoveStringLiteralDfa1_0(288239172244733952L, 4194568L);
      case 117:
         return jjMoveStringLiteralDfa1_0(33556480L, 1536L);
      case 118:
         return jjMoveStringLiteralDfa1_0(4096L, 4L);
      case 119:
         return jjMoveStringLiteralDfa1_0(144115188075921408L, 0L);
      case 120:
         return jjMoveStringLiteralDfa1_0(4294967296L, 0L);
      // '|' matches kind 95 at once. Bit 28 of its mask (kind 92, "||") is kept so that a second
      // '|' can extend it.
      case 124:
         jjmatchedKind = 95;
         return jjMoveStringLiteralDfa1_0(0L, 268435456L);
      // No literal starts with this character, so the NFA alone decides. If the NFA accepts
      // nothing either, jjmatchedKind stays unset and getNextToken raises a lexical error.
      default :
         return jjMoveNfa_0(5, 0);
   }
}
/**
 * Reads the token's second character and checks it against the candidate masks from the first
 * step. A literal that ends here sets kind and position 1. Candidates that can continue go on to
 * jjMoveStringLiteralDfa2_0 as a fresh pair of masks, which that method intersects with the old
 * pair. Every route, including a break, ends in jjMoveNfa_0 with curPos 1.
 */
private int jjMoveStringLiteralDfa1_0(long active0, long active1)
{
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      // At end of input only the first character was read, so the NFA is told position 0; any kind
      // set by the first step stays in jjmatchedKind.
      return jjMoveNfa_0(5, 0);
   }
   switch(curChar)
   {
      // When one character can end several literals, the else-if chain tests the lower kind first.
      // Only the bits carried in from the first character can be set, so '=' after '<' can only
      // reach kind 100.
      case 61:
         if ((active1 & 0x800000000L) != 0L)
         {
            jjmatchedKind = 99;
            jjmatchedPos = 1;
         }
         else if ((active1 & 0x1000000000L) != 0L)
         {
            jjmatchedKind = 100;
            jjmatchedPos = 1;
         }
         else if ((active1 & 0x4000000000L) != 0L)
         {
            jjmatchedKind = 102;
            jjmatchedPos = 1;
         }
         break;
      case 62:
         if ((active1 & 0x8000000000L) != 0L)
         {
            jjmatchedKind = 103;
            jjmatchedPos = 1;
         }
         break;
      case 65:
         // The second mask pair lists every literal whose second character is this letter. Passing
         // it separately lets the next step keep only those also started by the first character.
         return jjMoveStringLiteralDfa2_0(active0, 2832410672631808L, active1, 8L);
      case 69:
         return jjMoveStringLiteralDfa2_0(active0, 2310381827572916480L, active1, 0L);
      case 70:
         // Kind 63 is a two-character literal whose bit is the sign bit of the first mask. That is
         // why the test uses 0x8000000000000000L and why the first-step mask for 'I'/'i' is a
         // negative number.
         if ((active0 & 0x8000000000000000L) != 0L)
         {
            jjmatchedKind = 63;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 72057594037927936L, active1, 0L);
      case 72:
         return jjMoveStringLiteralDfa2_0(active0, 432345564227633152L, active1, 0L);
      case 73:
         return jjMoveStringLiteralDfa2_0(active0, 45036271302606848L, active1, 4L);
      case 76:
         return jjMoveStringLiteralDfa2_0(active0, 576460752304472064L, active1, 64L);
      case 78:
         // 'N' can close either kind 19 or kind 37 at position 1, depending on which first
         // character set the bits. Matching continues in both cases, because longer literals share
         // the prefix.
         if ((active0 & 0x80000L) != 0L)
         {
            jjmatchedKind = 19;
            jjmatchedPos = 1;
         }
         else if ((active0 & 0x2000000000L) != 0L)
         {
            jjmatchedKind = 37;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 5764818630107727360L, active1, 1040L);
      case 79:
         // With a leading 'T', only bit 21 can be set, so "TO" gives kind 85 and "To" gives no
         // literal. The lower-case branch below does the same for bit 22 and kind 86.
         if ((active1 & 0x200000L) != 0L)
         {
            jjmatchedKind = 85;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 1125906353487872L, active1, 128L);
      case 80:
         return jjMoveStringLiteralDfa2_0(active0, 2048L, active1, 0L);
      case 82:
         if ((active0 & 0x40000000L) != 0L)
         {
            jjmatchedKind = 30;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 8796093054976L, active1, 259L);
      case 83:
         if ((active0 & 0x200000000L) != 0L)
         {
            jjmatchedKind = 33;
            jjmatchedPos = 1;
         }
         else if ((active0 & 0x20000000000L) != 0L)
         {
            jjmatchedKind = 41;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 17179869184L, active1, 512L);
      case 85:
         return jjMoveStringLiteralDfa2_0(active0, 18300271532703744L, active1, 0L);
      case 88:
         return jjMoveStringLiteralDfa2_0(active0, 75497472L, active1, 32L);
      case 97:
         return jjMoveStringLiteralDfa2_0(active0, 2832410672631808L, active1, 8L);
      case 101:
         return jjMoveStringLiteralDfa2_0(active0, 2310381827572916480L, active1, 0L);
      case 102:
         if ((active0 & 0x8000000000000000L) != 0L)
         {
            jjmatchedKind = 63;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 72057594037927936L, active1, 0L);
      case 104:
         return jjMoveStringLiteralDfa2_0(active0, 432345564227633152L, active1, 0L);
      case 105:
         return jjMoveStringLiteralDfa2_0(active0, 45036271302606848L, active1, 4L);
      case 108:
         return jjMoveStringLiteralDfa2_0(active0, 576460752304472064L, active1, 64L);
      case 110:
         if ((active0 & 0x80000L) != 0L)
         {
            jjmatchedKind = 19;
            jjmatchedPos = 1;
         }
         else if ((active0 & 0x2000000000L) != 0L)
         {
            jjmatchedKind = 37;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 5764818630107727360L, active1, 1040L);
      case 111:
         if ((active1 & 0x400000L) != 0L)
         {
            jjmatchedKind = 86;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 1125906353487872L, active1, 128L);
      case 112:
         return jjMoveStringLiteralDfa2_0(active0, 2048L, active1, 0L);
      case 114:
         if ((active0 & 0x40000000L) != 0L)
         {
            jjmatchedKind = 30;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 8796093054976L, active1, 259L);
      case 115:
         if ((active0 & 0x200000000L) != 0L)
         {
            jjmatchedKind = 33;
            jjmatchedPos = 1;
         }
         else if ((active0 & 0x20000000000L) != 0L)
         {
            jjmatchedKind = 41;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 17179869184L, active1, 512L);
      case 117:
         return jjMoveStringLiteralDfa2_0(active0, 18300271532703744L, active1, 0L);
      case 120:
         return jjMoveStringLiteralDfa2_0(active0, 75497472L, active1, 32L);
      case 124:
         if ((active1 & 0x10000000L) != 0L)
         {
            jjmatchedKind = 92;
            jjmatchedPos = 1;
         }
         break;
      default :
         break;
   }
   // Reached after a break or an unmatched character: one character beyond the start has been
   // read, so the NFA gets curPos 1 and compares its result with any literal recorded so far.
   return jjMoveNfa_0(5, 1);
}
/**
 * The first statement intersects each new mask with its old counterpart. If nothing survives, no
 * literal can go on, and the NFA takes over without reading further. For example, 'A' leaves bits
 * 20, 21, 29, 33 and 34. An 'S' then records kind 33 at position 1 and passes bit 34, which
 * survives the intersection.
 */
private int jjMoveStringLiteralDfa2_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 1);
   // End of input after two characters; any literal already recorded at position 0 or 1 remains
   // the candidate that the NFA must beat.
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 1);
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 320L);
      case 66:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 8L);
      case 67:
         // Continuing the example, bit 34 survived, so 'C' records kind 34 at position 2. For the
         // input "ASC", the literal path reports kind 34 covering three characters.
         if ((active0 & 0x400000000L) != 0L)
         {
            jjmatchedKind = 34;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 67108864L, active1, 0L);
      case 68:
         if ((active0 & 0x20000000L) != 0L)
         {
            jjmatchedKind = 29;
            jjmatchedPos = 2;
         }
         else if ((active0 & 0x1000000000000000L) != 0L)
         {
            jjmatchedKind = 60;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 2048L, active1, 16L);
      case 69:
         return jjMoveStringLiteralDfa3_0(active0, 432345564227633152L, active1, 5L);
      case 70:
         return jjMoveStringLiteralDfa3_0(active0, 76596378037387264L, active1, 0L);
      case 71:
         return jjMoveStringLiteralDfa3_0(active0, 9007199254740992L, active1, 0L);
      case 73:
         return jjMoveStringLiteralDfa3_0(active0, 1125899948785664L, active1, 1536L);
      case 75:
         return jjMoveStringLiteralDfa3_0(active0, 274877906944L, active1, 0L);
      case 76:
         if ((active0 & 0x100000L) != 0L)
         {
            jjmatchedKind = 20;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 18036388742058240L, active1, 0L);
      case 77:
         return jjMoveStringLiteralDfa3_0(active0, 36028797023158272L, active1, 0L);
      case 78:
         return jjMoveStringLiteralDfa3_0(active0, 140737622573056L, active1, 0L);
      case 79:
         return jjMoveStringLiteralDfa3_0(active0, 32768L, active1, 2L);
      case 80:
         if ((active0 & 0x400000000000L) != 0L)
         {
            jjmatchedKind = 46;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 32L);
      case 82:
         // Literals ending at 'R' here have no longer form through this character, so the literal
         // path stops; the NFA still runs and may find a longer match.
         if ((active0 & 0x100000000L) != 0L)
         {
            jjmatchedKind = 32;
            jjmatchedPos = 2;
         }
         else if ((active1 & 0x80L) != 0L)
         {
            jjmatchedKind = 71;
            jjmatchedPos = 2;
         }
         break;
      case 83:
         return jjMoveStringLiteralDfa3_0(active0, 578712586493624832L, active1, 0L);
      case 84:
         if ((active0 & 0x2000L) != 0L)
         {
            jjmatchedKind = 13;
            jjmatchedPos = 2;
         }
         else if ((active0 & 0x80000000L) != 0L)
         {
            jjmatchedKind = 31;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 6918373452839650304L, active1, 0L);
      case 85:
         return jjMoveStringLiteralDfa3_0(active0, 8796093022208L, active1, 0L);
      case 86:
         return jjMoveStringLiteralDfa3_0(active0, 68719476736L, active1, 0L);
      case 89:
         if ((active0 & 0x200000L) != 0L)
         {
            jjmatchedKind = 21;
            jjmatchedPos = 2;
         }
         break;
      case 97:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 320L);
      case 98:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 8L);
      case 99:
         if ((active0 & 0x400000000L) != 0L)
         {
            jjmatchedKind = 34;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 67108864L, active1, 0L);
      case 100:
         if ((active0 & 0x20000000L) != 0L)
         {
            jjmatchedKind = 29;
            jjmatchedPos = 2;
         }
         else if ((active0 & 0x1000000000000000L) != 0L)
         {
            jjmatchedKind = 60;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 2048L, active1, 16L);
      case 101:
         return jjMoveStringLiteralDfa3_0(active0, 432345564227633152L, active1, 5L);
      case 102:
         return jjMoveStringLiteralDfa3_0(active0, 76596378037387264L, active1, 0L);
      case 103:
         return jjMoveStringLiteralDfa3_0(active0, 9007199254740992L, active1, 0L);
      case 105:
         return jjMoveStringLiteralDfa3_0(active0, 1125899948785664L, active1, 1536L);
      case 107:
         return jjMoveStringLiteralDfa3_0(active0, 274877906944L, active1, 0L);
      case 108:
         if ((active0 & 0x100000L) != 0L)
         {
            jjmatchedKind = 20;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 18036388742058240L, active1, 0L);
      case 109:
         return jjMoveStringLiteralDfa3_0(active0, 36028797023158272L, active1, 0L);
      case 110:
         return jjMoveStringLiteralDfa3_0(active0, 140737622573056L, active1, 0L);
      case 111:
         return jjMoveStringLiteralDfa3_0(active0, 32768L, active1, 2L);
      case 112:
         if ((active0 & 0x400000000000L) != 0L)
         {
            jjmatchedKind = 46;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 32L);
      case 114:
         if ((active0 & 0x100000000L) != 0L)
         {
            jjmatchedKind = 32;
            jjmatchedPos = 2;
         }
         else if ((active1 & 0x80L) != 0L)
         {
            jjmatchedKind = 71;
            jjmatchedPos = 2;
         }
         break;
      case 115:
         return jjMoveStringLiteralDfa3_0(active0, 578712586493624832L, active1, 0L);
      case 116:
         if ((active0 & 0x2000L) != 0L)
         {
            jjmatchedKind = 13;
            jjmatchedPos = 2;
         }
         else if ((active0 & 0x80000000L) != 0L)
         {
            jjmatchedKind = 31;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 6918373452839650304L, active1, 0L);
      case 117:
         return jjMoveStringLiteralDfa3_0(active0, 8796093022208L, active1, 0L);
      case 118:
         return jjMoveStringLiteralDfa3_0(active0, 68719476736L, active1, 0L);
      case 121:
         if ((active0 & 0x200000L) != 0L)
         {
            jjmatchedKind = 21;
            jjmatchedPos = 2;
         }
         break;
      default :
         break;
   }
   // Two characters past the start have been read, so the NFA is started with curPos 2.
   return jjMoveNfa_0(5, 2);
}
/**
 * Same scheme for the fourth character (index 3). An input whose third character keeps no
 * candidate leaves here at once. For example, "ASK": bit 34 ANDed with 274877906944 (bit 38) is
 * zero, so the NFA runs with position 2 and the kind 33 match of "AS" is still held.
 */
private int jjMoveStringLiteralDfa3_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 2);
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa4_0(active0, 35184372090880L, active1, 1L);
      case 67:
         if ((active0 & 0x800000000L) != 0L)
         {
            jjmatchedKind = 35;
            jjmatchedPos = 3;
         }
         break;
      case 69:
         if ((active0 & 0x400000L) != 0L)
         {
            jjmatchedKind = 22;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x4000000000L) != 0L)
         {
            jjmatchedKind = 38;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x80000000000L) != 0L)
         {
            jjmatchedKind = 43;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x8000000000000L) != 0L)
         {
            jjmatchedKind = 51;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x800000000000000L) != 0L)
         {
            jjmatchedKind = 59;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 4612108231228015360L, active1, 16L);
      case 72:
         return jjMoveStringLiteralDfa4_0(active0, 9007199254740992L, active1, 0L);
      case 73:
         return jjMoveStringLiteralDfa4_0(active0, 36028865738440704L, active1, 0L);
      case 76:
         if ((active0 & 0x40000000000L) != 0L)
         {
            jjmatchedKind = 42;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x40000000000000L) != 0L)
         {
            jjmatchedKind = 54;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 40L);
      case 77:
         if ((active0 & 0x8000L) != 0L)
         {
            jjmatchedKind = 15;
            jjmatchedPos = 3;
         }
         break;
      case 78:
         if ((active0 & 0x4000000000000L) != 0L)
         {
            jjmatchedKind = 50;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x200000000000000L) != 0L)
         {
            jjmatchedKind = 57;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x400000000000000L) != 0L)
         {
            jjmatchedKind = 58;
            jjmatchedPos = 3;
         }
         else if ((active1 & 0x40L) != 0L)
         {
            jjmatchedKind = 70;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 768L);
      case 79:
         if ((active0 & 0x400L) != 0L)
         {
            jjmatchedKind = 10;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 33554432L, active1, 0L);
      case 80:
         if ((active1 & 0x2L) != 0L)
         {
            jjmatchedKind = 65;
            jjmatchedPos = 3;
         }
         break;
      case 81:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 1024L);
      case 82:
         return jjMoveStringLiteralDfa4_0(active0, 65536L, active1, 0L);
      case 83:
         return jjMoveStringLiteralDfa4_0(active0, 72075186232360960L, active1, 0L);
      case 84:
         if ((active0 & 0x10000000000000L) != 0L)
         {
            jjmatchedKind = 52;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 16777216L, active1, 0L);
      case 85:
         return jjMoveStringLiteralDfa4_0(active0, 562950087643136L, active1, 0L);
      case 87:
         if ((active1 & 0x4L) != 0L)
         {
            jjmatchedKind = 66;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 2305843009213693952L, active1, 0L);
      case 97:
         return jjMoveStringLiteralDfa4_0(active0, 35184372090880L, active1, 1L);
      case 99:
         if ((active0 & 0x800000000L) != 0L)
         {
            jjmatchedKind = 35;
            jjmatchedPos = 3;
         }
         break;
      case 101:
         if ((active0 & 0x400000L) != 0L)
         {
            jjmatchedKind = 22;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x4000000000L) != 0L)
         {
            jjmatchedKind = 38;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x80000000000L) != 0L)
         {
            jjmatchedKind = 43;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x8000000000000L) != 0L)
         {
            jjmatchedKind = 51;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x800000000000000L) != 0L)
         {
            jjmatchedKind = 59;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 4612108231228015360L, active1, 16L);
      case 104:
         return jjMoveStringLiteralDfa4_0(active0, 9007199254740992L, active1, 0L);
      case 105:
         return jjMoveStringLiteralDfa4_0(active0, 36028865738440704L, active1, 0L);
      case 108:
         if ((active0 & 0x40000000000L) != 0L)
         {
            jjmatchedKind = 42;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x40000000000000L) != 0L)
         {
            jjmatchedKind = 54;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 40L);
      case 109:
         if ((active0 & 0x8000L) != 0L)
         {
            jjmatchedKind = 15;
            jjmatchedPos = 3;
         }
         break;
      case 110:
         if ((active0 & 0x4000000000000L) != 0L)
         {
            jjmatchedKind = 50;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x200000000000000L) != 0L)
         {
            jjmatchedKind = 57;
            jjmatchedPos = 3;
         }
         else if ((active0 & 0x400000000000000L) != 0L)
         {
            jjmatchedKind = 58;
            jjmatchedPos = 3;
         }
         else if ((active1 & 0x40L) != 0L)
         {
            jjmatchedKind = 70;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 768L);
      case 111:
         if ((active0 & 0x400L) != 0L)
         {
            jjmatchedKind = 10;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 33554432L, active1, 0L);
      case 112:
         if ((active1 & 0x2L) != 0L)
         {
            jjmatchedKind = 65;
            jjmatchedPos = 3;
         }
         break;
      case 113:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 1024L);
      case 114:
         return jjMoveStringLiteralDfa4_0(active0, 65536L, active1, 0L);
      case 115:
         return jjMoveStringLiteralDfa4_0(active0, 72075186232360960L, active1, 0L);
      case 116:
         if ((active0 & 0x10000000000000L) != 0L)
         {
            jjmatchedKind = 52;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 16777216L, active1, 0L);
      case 117:
         return jjMoveStringLiteralDfa4_0(active0, 562950087643136L, active1, 0L);
      case 119:
         if ((active1 & 0x4L) != 0L)
         {
            jjmatchedKind = 66;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 2305843009213693952L, active1, 0L);
      default :
         break;
   }
   // Three characters past the start have been read at this point, hence curPos 3.
   return jjMoveNfa_0(5, 3);
}
/**
 * Fifth character (index 4). Literals of five characters are recorded here, and those with longer
 * spellings go on with their surviving bits.
 */
private int jjMoveStringLiteralDfa4_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 3);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 3);
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 32L);
      case 67:
         return jjMoveStringLiteralDfa5_0(active0, 256L, active1, 0L);
      case 69:
         if ((active0 & 0x10000L) != 0L)
         {
            jjmatchedKind = 16;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x100000000000L) != 0L)
         {
            jjmatchedKind = 44;
            jjmatchedPos = 4;
         }
         else if ((active1 & 0x8L) != 0L)
         {
            jjmatchedKind = 67;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 2377900603251625984L, active1, 0L);
      case 71:
         if ((active1 & 0x200L) != 0L)
         {
            jjmatchedKind = 73;
            jjmatchedPos = 4;
         }
         break;
      case 73:
         return jjMoveStringLiteralDfa5_0(active0, 16777216L, active1, 0L);
      case 78:
         if ((active0 & 0x2000000L) != 0L)
         {
            jjmatchedKind = 25;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 68719476736L, active1, 0L);
      case 80:
         return jjMoveStringLiteralDfa5_0(active0, 67108864L, active1, 0L);
      case 82:
         if ((active0 & 0x800000000000L) != 0L)
         {
            jjmatchedKind = 47;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x1000000000000L) != 0L)
         {
            jjmatchedKind = 48;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 4612248968649245184L, active1, 0L);
      case 83:
         if ((active0 & 0x8000000L) != 0L)
         {
            jjmatchedKind = 27;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 256L);
      case 84:
         if ((active0 & 0x20000000000000L) != 0L)
         {
            jjmatchedKind = 53;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x80000000000000L) != 0L)
         {
            jjmatchedKind = 55;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 8407040L, active1, 1L);
      case 85:
         return jjMoveStringLiteralDfa5_0(active0, 35184372088832L, active1, 1024L);
      case 88:
         if ((active1 & 0x10L) != 0L)
         {
            jjmatchedKind = 68;
            jjmatchedPos = 4;
         }
         break;
      case 97:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 32L);
      case 99:
         return jjMoveStringLiteralDfa5_0(active0, 256L, active1, 0L);
      case 101:
         if ((active0 & 0x10000L) != 0L)
         {
            jjmatchedKind = 16;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x100000000000L) != 0L)
         {
            jjmatchedKind = 44;
            jjmatchedPos = 4;
         }
         else if ((active1 & 0x8L) != 0L)
         {
            jjmatchedKind = 67;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 2377900603251625984L, active1, 0L);
      case 103:
         if ((active1 & 0x200L) != 0L)
         {
            jjmatchedKind = 73;
            jjmatchedPos = 4;
         }
         break;
      case 105:
         return jjMoveStringLiteralDfa5_0(active0, 16777216L, active1, 0L);
      case 110:
         if ((active0 & 0x2000000L) != 0L)
         {
            jjmatchedKind = 25;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 68719476736L, active1, 0L);
      case 112:
         return jjMoveStringLiteralDfa5_0(active0, 67108864L, active1, 0L);
      case 114:
         if ((active0 & 0x800000000000L) != 0L)
         {
            jjmatchedKind = 47;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x1000000000000L) != 0L)
         {
            jjmatchedKind = 48;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 4612248968649245184L, active1, 0L);
      case 115:
         if ((active0 & 0x8000000L) != 0L)
         {
            jjmatchedKind = 27;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 256L);
      case 116:
         if ((active0 & 0x20000000000000L) != 0L)
         {
            jjmatchedKind = 53;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x80000000000000L) != 0L)
         {
            jjmatchedKind = 55;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 8407040L, active1, 1L);
      case 117:
         return jjMoveStringLiteralDfa5_0(active0, 35184372088832L, active1, 1024L);
      case 120:
         if ((active1 & 0x10L) != 0L)
         {
            jjmatchedKind = 68;
            jjmatchedPos = 4;
         }
         break;
      default :
         break;
   }
   // Reached when no surviving literal continues through the fifth character; four characters past
   // the start have been read.
   return jjMoveNfa_0(5, 4);
}
/**
 * Sixth character (index 5). Several kinds end here at once, so each else-if chain lists the
 * possible kinds in rising order.
 */
private int jjMoveStringLiteralDfa5_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 4);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 4);
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa6_0(active0, 562949953421312L, active1, 0L);
      case 69:
         if ((active0 & 0x800L) != 0L)
         {
            jjmatchedKind = 11;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x4000L) != 0L)
         {
            jjmatchedKind = 14;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x1L) != 0L)
         {
            jjmatchedKind = 64;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x400L) != 0L)
         {
            jjmatchedKind = 74;
            jjmatchedPos = 5;
         }
         return jjMoveStringLiteralDfa6_0(active0, 2305843009213693952L, active1, 0L);
      case 71:
         if ((active0 & 0x1000000000L) != 0L)
         {
            jjmatchedKind = 36;
            jjmatchedPos = 5;
         }
         break;
      case 73:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 32L);
      case 76:
         return jjMoveStringLiteralDfa6_0(active0, 35184372088832L, active1, 256L);
      case 78:
         return jjMoveStringLiteralDfa6_0(active0, 16777216L, active1, 0L);
      case 83:
         if ((active0 & 0x1000L) != 0L)
         {
            jjmatchedKind = 12;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x800000L) != 0L)
         {
            jjmatchedKind = 23;
            jjmatchedPos = 5;
         }
         return jjMoveStringLiteralDfa6_0(active0, 268435456L, active1, 0L);
      case 84:
         if ((active0 & 0x100L) != 0L)
         {
            jjmatchedKind = 8;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x200L) != 0L)
         {
            jjmatchedKind = 9;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x4000000L) != 0L)
         {
            jjmatchedKind = 26;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x100000000000000L) != 0L)
         {
            jjmatchedKind = 56;
            jjmatchedPos = 5;
         }
         break;
      case 86:
         return jjMoveStringLiteralDfa6_0(active0, 4611686018427387904L, active1, 0L);
      case 97:
         return jjMoveStringLiteralDfa6_0(active0, 562949953421312L, active1, 0L);
      case 101:
         if ((active0 & 0x800L) != 0L)
         {
            jjmatchedKind = 11;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x4000L) != 0L)
         {
            jjmatchedKind = 14;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x1L) != 0L)
         {
            jjmatchedKind = 64;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x400L) != 0L)
         {
            jjmatchedKind = 74;
            jjmatchedPos = 5;
         }
         return jjMoveStringLiteralDfa6_0(active0, 2305843009213693952L, active1, 0L);
      case 103:
         if ((active0 & 0x1000000000L) != 0L)
         {
            jjmatchedKind = 36;
            jjmatchedPos = 5;
         }
         break;
      case 105:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 32L);
      case 108:
         return jjMoveStringLiteralDfa6_0(active0, 35184372088832L, active1, 256L);
      case 110:
         return jjMoveStringLiteralDfa6_0(active0, 16777216L, active1, 0L);
      case 115:
         if ((active0 & 0x1000L) != 0L)
         {
            jjmatchedKind = 12;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x800000L) != 0L)
         {
            jjmatchedKind = 23;
            jjmatchedPos = 5;
         }
         return jjMoveStringLiteralDfa6_0(active0, 268435456L, active1, 0L);
      case 116:
         if ((active0 & 0x100L) != 0L)
         {
            jjmatchedKind = 8;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x200L) != 0L)
         {
            jjmatchedKind = 9;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x4000000L) != 0L)
         {
            jjmatchedKind = 26;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x100000000000000L) != 0L)
         {
            jjmatchedKind = 56;
            jjmatchedPos = 5;
         }
         break;
      case 118:
         return jjMoveStringLiteralDfa6_0(active0, 4611686018427387904L, active1, 0L);
      default :
         break;
   }
   // The NFA re-reads the input from the start, so these calls only report how far the literal
   // path got.
   return jjMoveNfa_0(5, 5);
}
/**
 * Seventh character (index 6). Only a few candidates remain at this depth, so most cases just
 * record a final kind and break.
 */
private int jjMoveStringLiteralDfa6_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 5);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 5);
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa7_0(active0, 4611686018427387904L, active1, 256L);
      case 67:
         return jjMoveStringLiteralDfa7_0(active0, 16777216L, active1, 0L);
      case 69:
         return jjMoveStringLiteralDfa7_0(active0, 268435456L, active1, 0L);
      case 76:
         if ((active0 & 0x2000000000000L) != 0L)
         {
            jjmatchedKind = 49;
            jjmatchedPos = 6;
         }
         break;
      case 78:
         if ((active0 & 0x2000000000000000L) != 0L)
         {
            jjmatchedKind = 61;
            jjmatchedPos = 6;
         }
         else if ((active1 & 0x20L) != 0L)
         {
            jjmatchedKind = 69;
            jjmatchedPos = 6;
         }
         break;
      case 84:
         if ((active0 & 0x200000000000L) != 0L)
         {
            jjmatchedKind = 45;
            jjmatchedPos = 6;
         }
         break;
      case 97:
         return jjMoveStringLiteralDfa7_0(active0, 4611686018427387904L, active1, 256L);
      case 99:
         return jjMoveStringLiteralDfa7_0(active0, 16777216L, active1, 0L);
      case 101:
         return jjMoveStringLiteralDfa7_0(active0, 268435456L, active1, 0L);
      case 108:
         if ((active0 & 0x2000000000000L) != 0L)
         {
            jjmatchedKind = 49;
            jjmatchedPos = 6;
         }
         break;
      case 110:
         if ((active0 & 0x2000000000000000L) != 0L)
         {
            jjmatchedKind = 61;
            jjmatchedPos = 6;
         }
         else if ((active1 & 0x20L) != 0L)
         {
            jjmatchedKind = 69;
            jjmatchedPos = 6;
         }
         break;
      case 116:
         if ((active0 & 0x200000000000L) != 0L)
         {
            jjmatchedKind = 45;
            jjmatchedPos = 6;
         }
         break;
      default :
         break;
   }
   return jjMoveNfa_0(5, 6);
}
/**
 * Eighth character (index 7). Kind 24 ends here, while kind 72 shares the same 'T' and must still
 * read one more character.
 */
private int jjMoveStringLiteralDfa7_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 6);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 6);
   }
   switch(curChar)
   {
      case 67:
         return jjMoveStringLiteralDfa8_0(active0, 268435456L, active1, 0L);
      case 76:
         if ((active0 & 0x4000000000000000L) != 0L)
         {
            jjmatchedKind = 62;
            jjmatchedPos = 7;
         }
         break;
      case 84:
         if ((active0 & 0x1000000L) != 0L)
         {
            jjmatchedKind = 24;
            jjmatchedPos = 7;
         }
         return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 256L);
      case 99:
         return jjMoveStringLiteralDfa8_0(active0, 268435456L, active1, 0L);
      case 108:
         if ((active0 & 0x4000000000000000L) != 0L)
         {
            jjmatchedKind = 62;
            jjmatchedPos = 7;
         }
         break;
      case 116:
         if ((active0 & 0x1000000L) != 0L)
         {
            jjmatchedKind = 24;
            jjmatchedPos = 7;
         }
         return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 256L);
      default :
         break;
   }
   return jjMoveNfa_0(5, 7);
}
/**
 * Ninth character (index 8), the deepest literal step; kinds 28 and 72 end here. Whatever follows
 * is judged by the NFA alone, which gets curPos 8.
 */
private int jjMoveStringLiteralDfa8_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjMoveNfa_0(5, 7);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      return jjMoveNfa_0(5, 7);
   }
   switch(curChar)
   {
      case 69:
         if ((active1 & 0x100L) != 0L)
         {
            jjmatchedKind = 72;
            jjmatchedPos = 8;
         }
         break;
      case 84:
         if ((active0 & 0x10000000L) != 0L)
         {
            jjmatchedKind = 28;
            jjmatchedPos = 8;
         }
         break;
      case 101:
         if ((active1 & 0x100L) != 0L)
         {
            jjmatchedKind = 72;
            jjmatchedPos = 8;
         }
         break;
      case 116:
         if ((active0 & 0x10000000L) != 0L)
         {
            jjmatchedKind = 28;
            jjmatchedPos = 8;
         }
         break;
      default :
         break;
   }
   return jjMoveNfa_0(5, 8);
}
/**
 * Bit tables for characters at or above 128. Each array holds 256 bits as four longs and is read
 * by jjCanMove_0, jjCanMove_1 or jjCanMove_2 with an index and bit derived from the character.
 */
static final long[] jjbitVec0 = {
   -2L, -1L, -1L, -1L
};
static final long[] jjbitVec2 = {
   0L, 0L, -1L, -1L
};
/**
 * Indexed by the high byte of the character, not the low one. jjCanMove_1 and jjCanMove_2 fall
 * back to it for any high byte without a table of its own, so one bit here accepts or refuses a
 * whole block of 256 characters.
 */
static final long[] jjbitVec3 = {
   2301339413881290750L, -16384L, 4294967295L, 1585267068834414592L
};
static final long[] jjbitVec4 = {
   0L, 0L, 891778696917024768L, -36028797027352577L
};
static final long[] jjbitVec5 = {
   0L, -1L, -1L, -1L
};
static final long[] jjbitVec6 = {
   -1L, -1L, 65535L, 0L
};
static final long[] jjbitVec7 = {
   -1L, -1L, 0L, 0L
};
static final long[] jjbitVec8 = {
   70368744177663L, 0L, 0L, 0L
};
static final long[] jjbitVec9 = {
   9187341038681325695L, -37L, -1L, -1L
};
static final long[] jjbitVec10 = {
   -1L, -1L, -1L, 4611404543467454463L
};
static final long[] jjbitVec11 = {
   0L, -281474976710656L, -1L, 2305843009213693951L
};
static final long[] jjbitVec12 = {
   -8646911286698835968L, -6442450945L, Long.MAX_VALUE, 486341884L
};
static final long[] jjbitVec13 = {
   0L, 0L, 1111329178751336448L, -36028797027352577L
};
static final long[] jjbitVec14 = {
   0L, 283726776524341248L, 1023L, 0L
};
static final long[] jjbitVec15 = {
   0L, 2194728288256L, 0L, 4398046511104L
};
static final long[] jjbitVec16 = {
   4393751543808L, 0L, 0L, 0L
};
static final long[] jjbitVec17 = {
   0L, 0L, 0L, 4393818587136L
};
static final long[] jjbitVec18 = {
   1023L, 0L, 0L, 67043328L
};
static final long[] jjbitVec19 = {
   0L, 67043328L, 0L, 0L
};
static final long[] jjbitVec20 = {
   0L, 0L, 0L, 287948901175001088L
};
static final long[] jjbitVec21 = {
   -8646911286631792640L, -6442450945L, Long.MAX_VALUE, 486341884L
};
/** Runs the NFA from the start of the token and keeps the longer of its match and the literal match found so far. */
private int jjMoveNfa_0(int startState, int curPos)
{
   // Saves the literal match so that, after the NFA has run, the two can be compared by length and
   // then by kind.
   int strKind = jjmatchedKind;
   int strPos = jjmatchedPos;
   int seenUpto;
   // The literal path has read curPos + 1 characters, so backing up by that count makes the next
   // readChar return the token's first character again. seenUpto keeps that count so the stream
   // can be returned to the same point if the literal wins.
   input_stream.backup(seenUpto = curPos + 1);
   // This character was read once already, so a failure here cannot come from ordinary end of
   // input and is reported as an Error.
   try { curChar = input_stream.readChar(); }
   catch(IOException e) { throw new Error("Internal Error"); }
   // From here on, curPos counts characters read by the NFA itself, starting at index 0.
   curPos = 0;
   int startsAt = 0;
   // jjstateSet holds two halves of 86 slots. The states for the current character sit in one
   // half, and the states they reach are written into the other. This first round reads the start
   // state from slot 0 and writes from slot 86 upward.
   jjnewStateCnt = 86;
   int i = 1;
   jjstateSet[0] = startState;
   // 0x7fffffff means no accepting state has been seen for this character. Each accepting state
   // lowers kind only if its own kind is smaller, so at a given position the lowest kind number
   // wins.
   int kind = 0x7fffffff;
   for (;;)
   {
      // jjround stamps the states added in the current round (see jjCheckNAdd). Before it could
      // wrap, ReInitRounds resets it and all stamps, so a stale stamp can never equal the current
      // round.
      if (++jjround == 0x7fffffff)
         ReInitRounds();
      // Characters below 64 are tested as one bit of a 64-bit mask: l has bit curChar set, so a
      // state accepts the character when its constant has that bit.
      if (curChar < 64)
      {
         long l = 1L << curChar;
         do
         {
            switch(jjstateSet[--i])
            {
               // After a '-' the start state pushes state 0; a second '-' opens a comment through
               // states 1, 2 and 4 (jjnextStates 20 to 22), which ends as kind 6.
               case 0:
                  if (curChar == 45)
                     jjCheckNAddStates(20, 22);
                  break;
               // Inside a "--" comment, state 1 keeps consuming every character outside mask
               // 0x2400L. States 2 to 4 accept exactly those refused characters, ending the
               // comment as kind 6 with the break included.
               case 1:
                  if ((~0x2400L & l) != 0L)
                     jjCheckNAddStates(20, 22);
                  break;
               case 2:
                  if ((0x2400L & l) != 0L && kind > 6)
                     kind = 6;
                  break;
               case 3:
                  if (curChar == 10 && kind > 6)
                     kind = 6;
                  break;
               // A carriage return pushes state 3, so a following line feed is taken into the same
               // kind 6 match and the pair counts as one line ending.
               case 4:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 3;
                  break;
               // The start state. A character in mask 0x3ff000000000000L gives kind 75 at once and
               // opens the numeric forms in jjnextStates 0 to 6. '"' opens quoted forms (7 to 10);
               // '$' gives kind 79 and opens states 11 to 14; '/' may begin a comment (states 44
               // and 49); a single quote opens states 12, 14 and 16; '.' moves to state 7; '-'
               // moves to state 0.
               case 5:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 75)
                        kind = 75;
                     jjCheckNAddStates(0, 6);
                  }
                  else if (curChar == 34)
                     jjCheckNAddStates(7, 10);
                  else if (curChar == 36)
                  {
                     if (kind > 79)
                        kind = 79;
                     jjCheckNAddStates(11, 14);
                  }
                  else if (curChar == 47)
                     jjAddStates(15, 16);
                  else if (curChar == 39)
                     jjCheckNAddStates(17, 19);
                  else if (curChar == 46)
                     jjCheckNAdd(7);
                  else if (curChar == 45)
                     jjstateSet[jjnewStateCnt++] = 0;
                  break;
               case 6:
                  if (curChar == 46)
                     jjCheckNAdd(7);
                  break;
               // After a leading '.', each further character in the mask keeps the match at kind
               // 76. State 8 lets the run branch into the suffix handled by states 9 and 10.
               case 7:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAddTwoStates(7, 8);
                  break;
               case 9:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(10);
                  break;
               case 10:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAdd(10);
                  break;
               // Single-quoted text, kind 78. State 12 takes any character except the quote, state
               // 16 ends on a quote, and states 14 and 13 let two quotes in a row continue the
               // text. For 'a''b', state 16 first accepts at index 2; then the second quote goes
               // through 13 back into 14, 15 and 16, and the final quote accepts at index 5, so
               // the whole six characters become one token.
               case 11:
                  if (curChar == 39)
                     jjCheckNAddStates(17, 19);
                  break;
               case 12:
                  if ((~0x8000000000L & l) != 0L)
                     jjCheckNAddStates(17, 19);
                  break;
               case 13:
                  if (curChar == 39)
                     jjCheckNAddStates(23, 25);
                  break;
               case 14:
                  if (curChar == 39)
                     jjstateSet[jjnewStateCnt++] = 13;
                  break;
               case 15:
                  if ((~0x8000000000L & l) != 0L)
                     jjCheckNAddStates(23, 25);
                  break;
               case 16:
                  if (curChar == 39 && kind > 78)
                     kind = 78;
                  break;
               // Single-space joints in the two-word phrases of kinds 18 and 17 (states 20 and
               // 33); only character 32 passes, so the words must be separated by exactly one
               // space when a space is present.
               case 20:
                  if (curChar == 32)
                     jjstateSet[jjnewStateCnt++] = 19;
                  break;
               case 33:
                  if (curChar == 32)
                     jjstateSet[jjnewStateCnt++] = 32;
                  break;
               case 43:
                  if (curChar == 47)
                     jjAddStates(15, 16);
                  break;
               // "//" comment: the second '/' opens states 45, 46 and 48, which work like the "--"
               // states and end as kind 5 at the line break.
               case 44:
                  if (curChar == 47)
                     jjCheckNAddStates(26, 28);
                  break;
               case 45:
                  if ((~0x2400L & l) != 0L)
                     jjCheckNAddStates(26, 28);
                  break;
               case 46:
                  if ((0x2400L & l) != 0L && kind > 5)
                     kind = 5;
                  break;
               case 47:
                  if (curChar == 10 && kind > 5)
                     kind = 5;
                  break;
               case 48:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 47;
                  break;
               case 49:
                  if (curChar == 42)
                     jjCheckNAddTwoStates(50, 51);
                  break;
               case 50:
                  if ((~0x40000000000L & l) != 0L)
                     jjCheckNAddTwoStates(50, 51);
                  break;
               // "/*" comment, kind 7. A '*' may be followed by more '*' (state 51 again) before the
               // closing '/' (54), and state 52 takes neither, so "**/" ends the comment.
               case 51:
                  if (curChar == 42) {
                     jjAddStates(29, 30);
                     jjCheckNAdd(51);
                  }
                  break;
               case 52:
                  if ((~0x840000000000L & l) != 0L)
                     jjCheckNAddTwoStates(53, 51);
                  break;
               case 53:
                  if ((~0x40000000000L & l) != 0L)
                     jjCheckNAddTwoStates(53, 51);
                  break;
               case 54:
                  if (curChar == 47 && kind > 7)
                     kind = 7;
                  break;
               // Each further character in the mask extends the kind 75 run and re-opens all
               // numeric follow-ups in jjnextStates 0 to 6.
               case 55:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 75)
                     kind = 75;
                  jjCheckNAddStates(0, 6);
                  break;
               // State 56 repeats on mask characters with kind 75, while state 67 accepts the same
               // characters as kind 76. For "12", both accept at index 1, and the lower kind, 75,
               // is kept.
               case 56:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 75)
                     kind = 75;
                  jjCheckNAdd(56);
                  break;
               // States 57 to 60 cover a run of mask characters, a '.', and another run, ending as
               // kind 76, with state 60 branching to the suffix states 61 and 62.
               case 57:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(57, 58);
                  break;
               case 58:
                  if (curChar == 46)
                     jjCheckNAdd(59);
                  break;
               case 59:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAddTwoStates(59, 60);
                  break;
               case 61:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(62);
                  break;
               case 62:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAdd(62);
                  break;
               // States 63 to 66 cover a run followed directly by the suffix that state 64 opens,
               // without a '.', and also end as kind 76.
               case 63:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(63, 64);
                  break;
               case 65:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(66);
                  break;
               case 66:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAdd(66);
                  break;
               case 67:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAddTwoStates(67, 68);
                  break;
               case 69:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(70);
                  break;
               case 70:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 76)
                     kind = 76;
                  jjCheckNAdd(70);
                  break;
               // Reached through jjnextStates 11 to 14 after a '$' or a start character; each
               // further '$' keeps kind 79 and re-opens states 72, 73, 77 and 81.
               case 71:
                  if (curChar != 36)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(11, 14);
                  break;
               // Continuation of a kind 79 form. Mask 0x3ff001000000000L admits characters that
               // the start state does not treat as a beginning, and states 73 and 77 are re-added
               // so a '.' can follow.
               case 72:
                  if ((0x3ff001000000000L & l) == 0L)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(31, 33);
                  break;
               // After a '.', states 74 and 78 (jjnextStates 34 and 35) allow a further name part
               // or a double-quoted part, so dotted chains stay one kind 79 token.
               case 73:
                  if (curChar == 46)
                     jjAddStates(34, 35);
                  break;
               case 74:
                  if (curChar != 36)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(36, 38);
                  break;
               case 75:
                  if ((0x3ff001000000000L & l) == 0L)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(36, 38);
                  break;
               // A '.' followed by '*' (states 77 then 76) also ends a kind 79 chain; nothing is
               // re-added after '*', so it must be the last part.
               case 76:
                  if (curChar == 42 && kind > 79)
                     kind = 79;
                  break;
               case 77:
                  if (curChar == 46)
                     jjstateSet[jjnewStateCnt++] = 76;
                  break;
               // A double-quoted part after a '.': state 79 takes characters outside mask
               // 0x84ffffd9ffL, and state 80 closes on '"'.
               case 78:
                  if (curChar == 34)
                     jjCheckNAddTwoStates(79, 80);
                  break;
               case 79:
                  if ((~0x84ffffd9ffL & l) != 0L)
                     jjCheckNAddTwoStates(79, 80);
                  break;
               // The closing '"' accepts kind 79 and re-opens states 73 and 77, so a quoted part
               // can be followed by more dotted parts.
               case 80:
                  if (curChar != 34)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddTwoStates(73, 77);
                  break;
               // State 81 runs beside state 72 with the same character tests but kind 80; when
               // both accept at one position, the smaller kind, 79, is the one recorded.
               case 81:
                  if ((0x3ff001000000000L & l) == 0L)
                     break;
                  if (kind > 80)
                     kind = 80;
                  jjCheckNAdd(81);
                  break;
               case 82:
                  if (curChar == 34)
                     jjCheckNAddStates(7, 10);
                  break;
               case 83:
                  if ((~0x84ffffd9ffL & l) != 0L)
                     jjCheckNAddTwoStates(83, 80);
                  break;
               // States 84 and 85 follow the same characters as 83 and 80 from an opening '"',
               // accepting as kind 81 on the closing quote; ties at one position again go to the
               // smaller kind.
               case 84:
                  if ((~0x84ffffd9ffL & l) != 0L)
                     jjCheckNAddTwoStates(84, 85);
                  break;
               case 85:
                  if (curChar == 34 && kind > 81)
                     kind = 81;
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else if (curChar < 128)
      {
         // For 64 to 127, l has bit curChar - 64, so the masks below are a second 64-bit table.
         // For example, 'a' (97) gives bit 33.
         long l = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               // In a "--" comment every character from 64 to 127 is allowed, so state 1 adds its
               // successors without a test.
               case 1:
                  jjAddStates(20, 22);
                  break;
               // One character can both begin a kind 79 form and start one of the two phrase
               // chains (jjnextStates 39 to 42 give states 37, 42, 24 and 29). All run together,
               // and the phrase kinds 17 and 18 win a tie of equal length because they are
               // smaller.
               case 5:
                  if ((0x7fffffe87fffffeL & l) != 0L)
                  {
                     if (kind > 79)
                        kind = 79;
                     jjCheckNAddStates(11, 14);
                  }
                  if ((0x800000008000L & l) != 0L)
                     jjAddStates(39, 40);
                  else if ((0x8000000080L & l) != 0L)
                     jjAddStates(41, 42);
                  break;
               case 8:
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(43, 44);
                  break;
               case 12:
                  jjCheckNAddStates(17, 19);
                  break;
               case 15:
                  jjCheckNAddStates(23, 25);
                  break;
               case 17:
                  if ((0x8000000080L & l) != 0L)
                     jjAddStates(41, 42);
                  break;
               // The phrase chains for kind 18 run backwards through state numbers. 24, 23, 22, 21
               // and 20 lead through a space to 19 and then 18, while 29, 28, 27, 26 and 25 reach
               // 18 with no space. Each mask holds two bits 32 apart, the upper- and lower-case
               // form of one letter.
               case 18:
                  if ((0x200000002000000L & l) != 0L && kind > 18)
                     kind = 18;
                  break;
               case 19:
               case 25:
                  if ((0x400000004L & l) != 0L)
                     jjCheckNAdd(18);
                  break;
               case 21:
                  if ((0x1000000010000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 20;
                  break;
               case 22:
                  if ((0x20000000200000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 21;
                  break;
               case 23:
                  if ((0x800000008000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 22;
                  break;
               case 24:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 23;
                  break;
               case 26:
                  if ((0x1000000010000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 25;
                  break;
               case 27:
                  if ((0x20000000200000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 26;
                  break;
               case 28:
                  if ((0x800000008000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 27;
                  break;
               case 29:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 28;
                  break;
               case 30:
                  if ((0x800000008000L & l) != 0L)
                     jjAddStates(39, 40);
                  break;
               // Kind 17 is built the same way: 37 to 33 with a space, or 42 to 38 without one,
               // both finishing in state 31.
               case 31:
                  if ((0x200000002000000L & l) != 0L && kind > 17)
                     kind = 17;
                  break;
               case 32:
               case 38:
                  if ((0x400000004L & l) != 0L)
                     jjCheckNAdd(31);
                  break;
               case 34:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 33;
                  break;
               case 35:
                  if ((0x2000000020L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 34;
                  break;
               case 36:
                  if ((0x1000000010L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 35;
                  break;
               case 37:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 36;
                  break;
               case 39:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 38;
                  break;
               case 40:
                  if ((0x2000000020L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 39;
                  break;
               case 41:
                  if ((0x1000000010L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 40;
                  break;
               case 42:
                  if ((0x4000000040000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 41;
                  break;
               case 45:
                  jjAddStates(26, 28);
                  break;
               case 50:
                  jjCheckNAddTwoStates(50, 51);
                  break;
               case 52:
               case 53:
                  jjCheckNAddTwoStates(53, 51);
                  break;
               case 60:
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(45, 46);
                  break;
               case 64:
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(47, 48);
                  break;
               case 68:
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(49, 50);
                  break;
               case 71:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(11, 14);
                  break;
               case 72:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(31, 33);
                  break;
               case 74:
               case 75:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(36, 38);
                  break;
               // Inside a double-quoted part, characters from 64 to 127 are allowed unless their
               // bit is clear in 0x3fffffffefffffffL.
               case 79:
                  if ((0x3fffffffefffffffL & l) != 0L)
                     jjCheckNAddTwoStates(79, 80);
                  break;
               case 81:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 80)
                     kind = 80;
                  jjCheckNAdd(81);
                  break;
               case 83:
                  if ((0x3fffffffefffffffL & l) != 0L)
                     jjCheckNAddTwoStates(83, 80);
                  break;
               case 84:
                  if ((0x3fffffffefffffffL & l) != 0L)
                     jjAddStates(51, 52);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else
      {
         // For a character of 128 or more, hiByte picks a block of 256 and i1 and l1 locate it in
         // a 256-bit table. i2 and l2 locate the low byte within the block. For U+00E9 (233):
         // hiByte 0, i2 = 233 >> 6 = 3, and l2 is bit 41, so jjCanMove_0 tests bit 41 of
         // jjbitVec2[3].
         int hiByte = (curChar >> 8);
         int i1 = hiByte >> 6;
         long l1 = 1L << (hiByte & 077);
         int i2 = (curChar & 0xff) >> 6;
         long l2 = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               // States that take any character in the 64 to 127 range check non-ASCII characters
               // with jjCanMove_0; the starting and continuing forms of kind 79 and 80 use
               // jjCanMove_1 and jjCanMove_2.
               case 1:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjAddStates(20, 22);
                  break;
               case 5:
                  if (!jjCanMove_1(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(11, 14);
                  break;
               case 12:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(17, 19);
                  break;
               case 15:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(23, 25);
                  break;
               case 45:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjAddStates(26, 28);
                  break;
               case 50:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddTwoStates(50, 51);
                  break;
               case 52:
               case 53:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddTwoStates(53, 51);
                  break;
               case 72:
                  if (!jjCanMove_2(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(31, 33);
                  break;
               case 74:
                  if (!jjCanMove_1(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(36, 38);
                  break;
               case 75:
                  if (!jjCanMove_2(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 79)
                     kind = 79;
                  jjCheckNAddStates(36, 38);
                  break;
               case 81:
                  if (!jjCanMove_2(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 80)
                     kind = 80;
                  jjCheckNAdd(81);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      // Records the best kind for this character; curPos is its index, so a later, longer
      // acceptance overwrites the match and an earlier one is kept only if nothing follows.
      if (kind != 0x7fffffff)
      {
         jjmatchedKind = kind;
         jjmatchedPos = curPos;
         kind = 0x7fffffff;
      }
      ++curPos;
      // Swaps the halves: i becomes the end of the states just written, jjnewStateCnt becomes the
      // start of the half just read, and startsAt becomes 86 minus that. If i equals the new
      // startsAt, no state was added and the run stops. In the first round, nothing added gives i
      // = 86 and startsAt = 86 - 0 = 86.
      if ((i = jjnewStateCnt) == (startsAt = 86 - (jjnewStateCnt = startsAt)))
         break;
      // End of input stops the NFA normally; curPos has already been incremented, so it still
      // equals the number of characters read.
      try { curChar = input_stream.readChar(); }
      catch(IOException e) { break; }
   }
   // The NFA matched further than the literal path, and the stream already sits curPos characters
   // past the start, so that count is returned as is.
   if (jjmatchedPos > strPos)
      return curPos;

   // The literal path may have read further than the NFA. After "<x", seenUpto is 2 but the NFA
   // stops after '<' with curPos 1, so toRet is 2 and one character is read again. getNextToken
   // then backs up by 2 - 0 - 1 = 1, leaving the stream just after '<'.
   int toRet = Math.max(curPos, seenUpto);

   if (curPos < toRet)
   {
      int remaining = toRet - Math.min(curPos, seenUpto);
      while (remaining-- > 0)
      {
         try { curChar = input_stream.readChar(); }
         catch(IOException e) { throw new Error("Internal Error : Please send a bug report."); }
      }
   }

   // A longer literal match restores the saved kind and position; at equal length, the smaller
   // kind number is kept. After "ASC" with no longer NFA match, kind 34 at position 2 stands.
   if (jjmatchedPos < strPos)
   {
      jjmatchedKind = strKind;
      jjmatchedPos = strPos;
   }
   else if (jjmatchedPos == strPos && jjmatchedKind > strKind)
      jjmatchedKind = strKind;

   return toRet;
}
/**
 * Flattened successor lists: a state calls jjAddStates or jjCheckNAddStates with an inclusive
 * index range. For example, (11, 14) adds states 72, 73, 77 and 81.
 */
static final int[] jjnextStates = {
   56, 57, 58, 63, 64, 67, 68, 83, 80, 84, 85, 72, 73, 77, 81, 44, 
   49, 12, 14, 16, 1, 2, 4, 14, 15, 16, 45, 46, 48, 52, 54, 72, 
   73, 77, 74, 78, 73, 75, 77, 37, 42, 24, 29, 9, 10, 61, 62, 65, 
   66, 69, 70, 84, 85, 
};
/**
 * Character test for states that accept nearly anything: high byte 0 uses jjbitVec2 for the low
 * byte, and any other high byte is decided for its whole block by jjbitVec0.
 */
private static final boolean jjCanMove_0(int hiByte, int i1, int i2, long l1, long l2)
{
   switch(hiByte)
   {
      case 0:
         return ((jjbitVec2[i2] & l2) != 0L);
      default : 
         if ((jjbitVec0[i1] & l1) != 0L)
            return true;
         return false;
   }
}
/**
 * Character test for starting a kind 79 form: the listed high bytes have their own low-byte
 * tables, and other blocks are accepted or refused whole by jjbitVec3.
 */
private static final boolean jjCanMove_1(int hiByte, int i1, int i2, long l1, long l2)
{
   switch(hiByte)
   {
      case 0:
         return ((jjbitVec4[i2] & l2) != 0L);
      case 48:
         return ((jjbitVec5[i2] & l2) != 0L);
      case 49:
         return ((jjbitVec6[i2] & l2) != 0L);
      case 51:
         return ((jjbitVec7[i2] & l2) != 0L);
      case 61:
         return ((jjbitVec8[i2] & l2) != 0L);
      case 251:
         return ((jjbitVec9[i2] & l2) != 0L);
      case 253:
         return ((jjbitVec10[i2] & l2) != 0L);
      case 254:
         return ((jjbitVec11[i2] & l2) != 0L);
      case 255:
         return ((jjbitVec12[i2] & l2) != 0L);
      default : 
         if ((jjbitVec3[i1] & l1) != 0L)
            return true;
         return false;
   }
}
/**
 * Like jjCanMove_1 but for continuing characters, so it lists more high bytes with their own
 * tables; it shares several tables with jjCanMove_1 and falls back to jjbitVec3 in the same way.
 */
private static final boolean jjCanMove_2(int hiByte, int i1, int i2, long l1, long l2)
{
   switch(hiByte)
   {
      case 0:
         return ((jjbitVec13[i2] & l2) != 0L);
      case 32:
         return ((jjbitVec14[i2] & l2) != 0L);
      case 36:
         return ((jjbitVec15[i2] & l2) != 0L);
      case 48:
         return ((jjbitVec5[i2] & l2) != 0L);
      case 49:
         return ((jjbitVec6[i2] & l2) != 0L);
      case 51:
         return ((jjbitVec7[i2] & l2) != 0L);
      case 61:
         return ((jjbitVec8[i2] & l2) != 0L);
      case 166:
         return ((jjbitVec16[i2] & l2) != 0L);
      case 168:
         return ((jjbitVec17[i2] & l2) != 0L);
      case 169:
         return ((jjbitVec18[i2] & l2) != 0L);
      case 170:
         return ((jjbitVec19[i2] & l2) != 0L);
      case 171:
         return ((jjbitVec20[i2] & l2) != 0L);
      case 251:
         return ((jjbitVec9[i2] & l2) != 0L);
      case 253:
         return ((jjbitVec10[i2] & l2) != 0L);
      case 254:
         return ((jjbitVec11[i2] & l2) != 0L);
      case 255:
         return ((jjbitVec21[i2] & l2) != 0L);
      default : 
         if ((jjbitVec3[i1] & l1) != 0L)
            return true;
         return false;
   }
}

/** Token literal values. */
public static final String[] jjstrLiteralImages = {"", null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, "(", ")", null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, ";", "TO", "to", ",", "=", "*", "+", "-", "||", "^", "&", "|", "/", "%", ">", ">=", "<=", "<", "!=",
        "<>", "?"};

/** Lexer state names. */
public static final String[] lexStateNames = {
   "DEFAULT", 
};
/**
 * Bit k of entry k >> 6 says whether kind k is handed to the caller; getNextToken discards a
 * matched kind whose bit is clear and starts the next token.
 */
static final long[] jjtoToken = {
   -255L, 2199022460927L, 
};
/**
 * Same two-long layout as jjtoToken, marking kinds that are skipped.
 */
static final long[] jjtoSkip = {
   254L, 0L, 
};
/**
 * Protected so that subclasses can reach the stream; ReInit replaces it without closing the
 * previous one.
 */
protected SimpleCharStream input_stream;

/**
 * One round stamp per NFA state, 86 in all, so jjCheckNAdd can tell whether a state was already
 * added for the current character.
 */
private final int[] jjrounds = new int[86];
/**
 * 172 slots, two halves of 86, one for the states being read and one for the states being written.
 */
private final int[] jjstateSet = new int[172];

    /**
     * The character most recently read, shared by all matching methods; getNextToken also reads it
     * when building an error.
     */
    protected char curChar;
/** Constructor. */
public uqlTokenManager(SimpleCharStream stream){
  // Leaves jjround and jjrounds at zero; the first NFA round increments jjround to 1, which no
  // stamp holds yet.
  input_stream = stream;
}

/** Constructor. */
public uqlTokenManager(SimpleCharStream stream, int lexState){
  // The stream is set before SwitchTo, so an invalid state throws after the stream is already
  // assigned.
  this(stream);
  SwitchTo(lexState);
}

/** Reinitialise parser. */
public void ReInit(SimpleCharStream stream)
{
  // Clears match state from the previous stream. ReInitRounds is needed because old stamps in
  // jjrounds could otherwise collide with the current round number.
  jjnewStateCnt = 0;
  jjmatchedPos = 0;
  curLexState = defaultLexState;
  input_stream = stream;
  ReInitRounds();
}
private void ReInitRounds()
{
  int i;
  // jjround starts one above the value written into every jjrounds slot, so no state appears
  // already added in the first round.
  jjround = 0x80000001;
  for (i = 86; i-- > 0;)
    jjrounds[i] = 0x80000000;
}

/** Reinitialise parser. */
public void ReInit(SimpleCharStream stream, int lexState)
{
  ReInit(stream);
  SwitchTo(lexState);
}

/** Switch to specified lex state. */
public void SwitchTo(int lexState)
{
  // DEFAULT, state 0, is the only lexical state, so any other value throws TokenMgrError and
  // curLexState stays as it was.
  if (lexState >= 1 || lexState < 0)
    throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", TokenMgrError.INVALID_LEXICAL_STATE);
  else
    curLexState = lexState;
}

/**
 * Builds the token for the kind in jjmatchedKind. It must be called before the stream moves on,
 * because the image and positions come from the stream's current token bounds.
 */
protected Token jjFillToken()
{
   String im = jjstrLiteralImages[jjmatchedKind];
   // Fixed literals take their image from jjstrLiteralImages; kinds with a null entry take the
   // characters actually matched, so "TO" and "to" have fixed images while quoted text keeps its
   // input.
   String curTokenImage = (im == null) ? input_stream.GetImage() : im;
   int beginLine = input_stream.getBeginLine();
   int beginColumn = input_stream.getBeginColumn();
   int endLine = input_stream.getEndLine();
   int endColumn = input_stream.getEndColumn();
   Token t = Token.newToken(jjmatchedKind, curTokenImage);

   t.beginLine = beginLine;
   t.endLine = endLine;
   t.beginColumn = beginColumn;
   t.endColumn = endColumn;

   return t;
}

int curLexState = 0;
int defaultLexState = 0;
int jjnewStateCnt;
int jjround;
/**
 * Index of the last matched character, counted from the token start, not a count.
 */
int jjmatchedPos;
/**
 * 0x7fffffff stands for no match yet; any real kind fits in the two 64-bit words used by
 * jjtoToken.
 */
int jjmatchedKind;

/** Get the next Token. */
public Token getNextToken() 
{
  // Loops past kinds whose jjtoToken bit is clear, so one call can consume several matches before
  // it returns a token.
  int curPos = 0;

  for (;;)
  {   
   try   
   {     
      curChar = input_stream.BeginToken();
   }     
   catch(IOException e)
   {        
      // BeginToken failing means the input is exhausted, so the call returns a token of kind 0,
      // built by jjFillToken.
      jjmatchedKind = 0;
      return jjFillToken();
   }

   jjmatchedKind = 0x7fffffff;
   jjmatchedPos = 0;
   // Runs the literal steps, which always end in the NFA, and gets back the number of characters
   // read from the token start.
   curPos = jjMoveStringLiteralDfa0_0();
   // Neither path accepted anything at this start, so the loop exits into the lexical-error report
   // below.
   if (jjmatchedKind == 0x7fffffff)
      break;
   // The matchers may have read past the match end: with curPos 4 and jjmatchedPos 2, backing up
   // by 1 leaves exactly three characters in the token.
   if (jjmatchedPos + 1 < curPos)
      input_stream.backup(curPos - jjmatchedPos - 1);
   // Indexes jjtoToken with kind >> 6 and tests bit kind & 63; for kind 79 that is bit 15 of
   // jjtoToken[1].
   if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L)
      return jjFillToken();
  }
  int error_line = input_stream.getEndLine();
  int error_column = input_stream.getEndColumn();
  String error_after = null;
  boolean EOFSeen = false;
  // Probes for one more character to learn whether the error occurred at end of input; the backup
  // undoes the probe when it succeeds.
  try { input_stream.readChar(); input_stream.backup(1); }
  catch (IOException e1) {
     EOFSeen = true;
     // At end of input, error_after is the text read so far, or empty when at most one character
     // was read. The column moves past the last character, or to column 0 on the next line after a
     // line break.
     error_after = curPos <= 1 ? "" : input_stream.GetImage();
     if (curChar == '\n' || curChar == '\r') {
        error_line++;
        error_column = 0;
     }
     else
        error_column++;
  }
  // With input remaining, the stream is backed up one more character before the image is taken for
  // error_after.
  if (!EOFSeen) {
     input_stream.backup(1);
     error_after = curPos <= 1 ? "" : input_stream.GetImage();
  }
  throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, TokenMgrError.LEXICAL_ERROR);
}

/**
 * Adds a state at most once per character: the stamp in jjrounds equals jjround only if the state
 * was already added in this round.
 */
private void jjCheckNAdd(int state)
{
   if (jjrounds[state] != jjround)
   {
      jjstateSet[jjnewStateCnt++] = state;
      jjrounds[state] = jjround;
   }
}
/**
 * Adds jjnextStates[start] through jjnextStates[end] inclusive, without the duplicate check that
 * jjCheckNAdd applies.
 */
private void jjAddStates(int start, int end)
{
   do {
      jjstateSet[jjnewStateCnt++] = jjnextStates[start];
   } while (start++ != end);
}
private void jjCheckNAddTwoStates(int state1, int state2)
{
   jjCheckNAdd(state1);
   jjCheckNAdd(state2);
}

/**
 * Like jjAddStates, but each successor passes through jjCheckNAdd, so a state already present in
 * this round is not added twice.
 */
private void jjCheckNAddStates(int start, int end)
{
   do {
      jjCheckNAdd(jjnextStates[start]);
   } while (start++ != end);
}

}
