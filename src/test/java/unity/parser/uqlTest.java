/*
 * Checks the uql parser on its own, with no server. The parser turns SQL text into a command,
 * table, output labels, field paths and BSON documents for filters, sorts, updates, inserted
 * documents and aggregation pipelines. The second argument to parse supplies values for '?'
 * parameters and is null when there are none. Lexical and syntax errors carry a line and column.
 */
package unity.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

class uqlTest {

	@Test
	void readsKeywordsInAnyCaseAndDottedOrQuotedNames() throws ParseException {
		// Keywords are read in any case, and a dotted name stays one field path. Double quotes
		// allow spaces in a name, and AS changes only the label, not the field that is read.
		uql query = uql.parse("sElEcT a.b, \"c d\" As x FrOm \"T 1\" wHeRe a.b = 1", null);
		assertEquals(uqlConstants.SELECT, query.command);
		assertEquals("T 1", query.table);
		assertEquals(List.of("a.b", "x"), query.labels);
		assertEquals(List.of("a.b", "c d"), query.fields);
		assertEquals(Document.parse("{'a.b': {$eq: 1}}"), query.filter);
		assertNull(query.pipeline);
	}

	@Test
	void readsNumbersStringsAndSkipsComments() throws ParseException {
		uql query = uql.parse("INSERT INTO t (a, b, c, d, e, f.g) -- one\n"
				+ "VALUES /* two */ (12, 1.5, 1e5, .5, -3, 'it''s') // three\n", null);
		assertEquals(List.of(Document.parse("{a: 12, b: 1.5, c: 100000.0, d: 0.5, e: -3, f: {g: \"it's\"}}")), query.documents);
		assertEquals(Document.parse("{a: {$eq: 1}}"), uql.parse("DELETE FROM t /** two **/ WHERE a = 1 /* three */", null).filter);
	}

	@Test
	void readsOrderByAndGroupBy() throws ParseException {
		// orderby written without a space is also accepted; ascending gives 1 and DESC gives -1.
		assertEquals(Document.parse("{a: 1, b: -1}"), uql.parse("SELECT a FROM t orderby a, b DESC LIMIT 5", null).sort);
		uql query = uql.parse("SELECT city, COUNT(*) AS n FROM t Group By city HAVING n > 1 ORDER BY n DESC", null);
		// With GROUP BY the query becomes a pipeline. Group keys sit under _id as g0 and
		// aggregates become a0, so fields gives where each output column is read. The alias n in
		// HAVING and ORDER BY becomes a0.
		assertEquals(List.of("_id.g0", "a0"), query.fields);
		assertEquals(List.of(Document.parse("{$group: {_id: {g0: '$city'}, a0: {$sum: 1}}}"),
				Document.parse("{$match: {a0: {$gt: 1}}}"), Document.parse("{$sort: {a0: -1}}")), query.pipeline);
	}

	@Test
	void numbersParametersFromOne() throws ParseException {
		// Parameters are numbered from one in order of appearance, so "new" fills a = ? and 2
		// fills the ? inside IN.
		uql query = uql.parse("UPDATE t SET a = ?, b = 'x' WHERE c IN (?, 3)", List.of("new", 2));
		assertEquals(2, query.parameterCount);
		assertEquals(Document.parse("{$set: {a: 'new', b: 'x'}}"), query.update);
		assertEquals(Document.parse("{c: {$in: [2, 3]}}"), query.filter);
	}

	@Test
	void refusesWithThePosition() {
		// The lexer rejects '!' with a TokenMgrError that reports its position.
		TokenMgrError lexical = assertThrows(TokenMgrError.class, () -> uql.parse("SELECT a FROM t WHERE b = !", null));
		assertTrue(lexical.getMessage().contains("line 1, column 28"), lexical.getMessage());
		ParseException syntax = assertThrows(ParseException.class, () -> uql.parse("SELECT FROM t", null));
		assertTrue(syntax.getMessage().contains("line 1, column 8"), syntax.getMessage());
		// b is neither grouped nor aggregated, so GROUP BY rejects it with a positioned
		// ParseException.
		ParseException grouping = assertThrows(ParseException.class, () -> uql.parse("SELECT a, b FROM t GROUP BY a", null));
		assertEquals("Column b is not in GROUP BY at line 1, column 13.", grouping.getMessage());
		// Aggregates are refused inside WHERE.
		assertThrows(ParseException.class, () -> uql.parse("SELECT a FROM t WHERE COUNT(*) > 1", null));
	}
}
